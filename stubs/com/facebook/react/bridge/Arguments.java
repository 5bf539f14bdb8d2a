// Stand-in for React Native, the host.
package com.facebook.react.bridge;

public final class Arguments {
    public static WritableMap createMap() {
        // Gives a plain map, unlike React Native's native-backed map.
        return new WritableMap();
    }
}
