// Stand-in for React Native, the host.
package com.facebook.react.modules.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceEventManagerModule {
    public static class RCTDeviceEventEmitter {
        public final List<Map.Entry<String, Object>> events = new ArrayList<>();

        /**
         * Records events in a list instead of sending them to JavaScript as React Native does.
         */
        public void emit(String eventName, Object data) {
            events.add(Map.entry(eventName, data));
        }
    }
}
