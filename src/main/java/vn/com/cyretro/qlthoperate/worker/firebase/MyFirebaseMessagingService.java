package vn.com.cyretro.qlthoperate.worker.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    public static boolean isActive;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A null message is ignored. Other messages are only logged, and a failure while logging
        // goes to the common handler.
        if (remoteMessage == null) {
            return;
        }
        try {
            Log.d("RECEIVED_MESSAGE", "onMessageReceived: " + remoteMessage.getData());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
