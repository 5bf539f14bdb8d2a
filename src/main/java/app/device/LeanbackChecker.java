/*
 * Reports whether the device declares the leanback system feature, reached through a single shared
 * instance, and answers false rather than failing.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class LeanbackChecker {

    private LeanbackChecker() {
    }

    public final static LeanbackChecker instance = new LeanbackChecker();

    public boolean isLeanbackDevice(Context context) {

        if (context != null) {

            PackageManager pm = context.getPackageManager();

            if (pm != null) {

                return pm.hasSystemFeature(
                        PackageManager.FEATURE_LEANBACK
                );
            }
        }
        // Reached when the context or its package manager is null.
        return false;
    }

}
