/*
 * React Native module that listens for SMS Retriever broadcasts and forwards each retrieved
 * message to JavaScript as an "otpReceived" event. startObservingIncomingSMS registers a broadcast
 * receiver, starts the Play services SMS Retriever, and reports through one of two callbacks. The
 * nested receiver is static, so it reaches the JavaScript emitter through the shared static field
 * set in the constructor. The module must therefore be constructed before a broadcast arrives.
 */
package com.norvezo.authenticator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class RNNorvezoAuthenticatorModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;
    /**
     * Public and static so the static nested receiver can emit events; each new module instance
     * overwrites it.
     */
    public static ReactApplicationContext staticContext;
    private OTPSMSBroadcastRetriever otpsmsBroadcastRetriever;

    public RNNorvezoAuthenticatorModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        staticContext = reactContext;
    }

    @Override
    public String getName() {
        // Name under which JavaScript looks up this module.
        return "RNNorvezoAuthenticator";
    }

    @ReactMethod
    public void startObservingIncomingSMS(Callback onSuccess, Callback onFailure) {
        // Each call creates and registers a fresh receiver; the field keeps only the latest one.
        otpsmsBroadcastRetriever = new OTPSMSBroadcastRetriever();
        reactContext.registerReceiver(otpsmsBroadcastRetriever,
                new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), Context.RECEIVER_EXPORTED);
        // startSmsRetriever runs asynchronously. Only one of the two listeners fires, passing a
        // fixed text to the matching callback.
        Task<Void> task = SmsRetriever.getClient(reactContext)
                .startSmsRetriever();
        task.addOnSuccessListener(result -> onSuccess.invoke("Started Observing Incoming SMS"));
        task.addOnFailureListener(e -> onFailure.invoke("Unable to observe Incoming SMS"));
    }


    public static class OTPSMSBroadcastRetriever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Info", "Received message");
            try {
                // Broadcasts with any other action are ignored.
                if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                        // SUCCESS forwards the message text and TIMEOUT sends an error event. Any
                        // other status code emits nothing.
                        switch (status.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:
                                sendMessage((String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE));
                                break;
                            case CommonStatusCodes.TIMEOUT:
                                sendError("Error");
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("Error", "OnReceive Exception");
            }
        }

        /**
         * Emits the map {message: text} on "otpReceived". If no module has been constructed yet,
         * it logs and drops the message.
         */
        private void sendMessage(String message) {
            WritableMap params = Arguments.createMap();
            params.putString("message", message);

            if (staticContext == null) {
                Log.d("Error", "RNNorvezoAuthenticatorModule.staticContext null");
                return;
            }
            staticContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("otpReceived",
                    params);
        }

        /**
         * The argument is not used. The payload is always the literal "Error" on the same
         * "otpReceived" event, so JavaScript can tell it apart only by the message value.
         */
        private void sendError(String message) {
            WritableMap params = Arguments.createMap();
            params.putString("message", "Error");
            staticContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("otpReceived",
                    params);
        }

    }
}
