/*
 * Checks the module that RNNorvezoAuthenticatorPackage registers. The test starts SMS observation
 * with a callback that must never run and one that collects errors. It then broadcasts two
 * SMS_RETRIEVED intents, with status 0 (CommonStatusCodes.SUCCESS) and status 15
 * (CommonStatusCodes.TIMEOUT), and pumps the main looper until a callback arrives. It expects
 * exactly one error message and, in broadcast order, two otpReceived events on the recorded event
 * list.
 */
package com.norvezo.authenticator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNNorvezoAuthenticatorPackageTest {
    private static final String PHONE = "com.google.android.gms.auth.api.phone.";
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final List<Object> callbacks = new ArrayList<>();

    private void startObserving() {
        RNNorvezoAuthenticatorModule module = (RNNorvezoAuthenticatorModule) new RNNorvezoAuthenticatorPackage().createNativeModules(context).get(0);
        assertEquals("RNNorvezoAuthenticator", module.getName());
        // Only the second callback may run, and each call adds its first argument.
        module.startObservingIncomingSMS(args -> fail(), args -> callbacks.add(args[0]));
    }

    @Test
    public void deliversRetrievedSmsAndFailsWithoutPlayServices() throws InterruptedException {
        // Declared by the app's merged manifest.
        context.getApplicationInfo().metaData = new Bundle();
        // Supplies the Play Services version metadata that the availability check reads from the
        // application info.
        context.getApplicationInfo().metaData.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        startObserving();
        for (int statusCode : new int[] {0, 15}) {
            context.sendBroadcast(new Intent(PHONE + "SMS_RETRIEVED").putExtra(PHONE + "EXTRA_STATUS", new Status(statusCode))
                    .putExtra(PHONE + "EXTRA_SMS_MESSAGE", "code 1234"));
        }
        // Up to 500 rounds of 10 ms, about 5 seconds; idling the main looper delivers the
        // broadcasts, and the loop stops at the first callback.
        for (int i = 0; i < 500 && callbacks.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one error callback arrives, with this text.
        assertEquals(List.of("Unable to observe Incoming SMS"), callbacks);
        // Status 0 passes the message through, while status 15 emits the text "Error".
        assertEquals(List.of(Map.entry("otpReceived", Map.of("message", "code 1234")), Map.entry("otpReceived", Map.of("message", "Error"))),
                context.getJSModule(RCTDeviceEventEmitter.class).events);
    }
}
