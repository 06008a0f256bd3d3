// Stand-in for com.multidots.fingerprintauth.FingerPrintAuthHelper (com.multidots:fingerprint-auth, not served):
// on a device without fingerprint hardware a scan ends at once with the library's callbacks for that case.
package com.multidots.fingerprintauth;

import android.content.Context;
import android.os.Build;

public class FingerPrintAuthHelper {
    private final Context context;
    private final FingerPrintAuthCallback callback;

    private FingerPrintAuthHelper(Context context, FingerPrintAuthCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static FingerPrintAuthHelper getHelper(Context context, FingerPrintAuthCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("FingerPrintAuthCallback cannot be null.");
        }
        return new FingerPrintAuthHelper(context, callback);
    }

    /** Reports below-Marshmallow or no hardware; returns whether a scan started (never). */
    public boolean startAuth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onBelowMarshmallow();
        } else if (!FingerPrintUtils.isSupportedHardware(context)) {
            callback.onNoFingerPrintHardwareFound();
        }
        return false;
    }

    /** No scan is ever running. */
    public void stopAuth() {
    }
}
