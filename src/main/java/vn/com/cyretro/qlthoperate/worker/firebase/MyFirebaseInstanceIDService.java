/*
 * Receives Firebase token refresh callbacks and does nothing with the new token.
 */
package vn.com.cyretro.qlthoperate.worker.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
    }
}
