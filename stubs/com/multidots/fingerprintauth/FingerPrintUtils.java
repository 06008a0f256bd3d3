// Stand-in for com.multidots.fingerprintauth.FingerPrintUtils (com.multidots:fingerprint-auth, not served):
// the device it describes has no fingerprint hardware.
package com.multidots.fingerprintauth;

import android.content.Context;

public final class FingerPrintUtils {
    private FingerPrintUtils() {
    }

    public static boolean isSupportedHardware(Context context) {
        return false;
    }
}
