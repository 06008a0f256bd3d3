// Stand-in for com.multidots.fingerprintauth.FingerPrintAuthCallback (com.multidots:fingerprint-auth, not served).
package com.multidots.fingerprintauth;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerPrintAuthCallback {
    void onNoFingerPrintHardwareFound();

    void onNoFingerPrintRegistered();

    void onBelowMarshmallow();

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    void onAuthFailed(int errorCode, String errorMessage);
}
