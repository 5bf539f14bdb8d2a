// Stand-in for React Native, the host.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * Drops the context; React Native's base class keeps it.
     */
    protected ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
