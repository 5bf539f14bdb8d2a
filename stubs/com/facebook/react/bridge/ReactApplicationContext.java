// Stand-in for React Native, the host.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

public class ReactApplicationContext extends ContextWrapper {
    private final RCTDeviceEventEmitter emitter = new RCTDeviceEventEmitter();

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public <T> T getJSModule(Class<T> jsInterface) {
        // Always returns one recording emitter, unlike React Native's bridge lookup.
        return jsInterface.cast(emitter);
    }
}
