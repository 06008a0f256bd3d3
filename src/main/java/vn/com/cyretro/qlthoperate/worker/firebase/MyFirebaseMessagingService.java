/*
 * Turns incoming Firebase messages into notifications. Each message's data is logged. If the
 * cached hide flag is not set, a notification is posted on a channel named after the package, with
 * the app name as title and the "Content" entry of the data as text. Tapping the notification
 * opens the app's launch activity and dismisses it.
 */
package vn.com.cyretro.qlthoperate.worker.firebase;

import android.app.PendingIntent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    public static boolean isActive;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A null message is ignored. Other messages are logged and, unless the notifications screen
        // is showing, put in the notification bar; a failure goes to the common handler.
        if (remoteMessage == null) {
            return;
        }
        try {
            Log.d("RECEIVED_MESSAGE", "onMessageReceived: " + remoteMessage.getData());
            if (!MISACache.getInstance().getBooleanValue(MISAConstant.IS_FRAGMENT_NOTIFICATION_HIDE)) {
                // The channel is created before the notification is built because Android 8 and
                // later drop notifications that name a channel that does not exist.
                String channelId = getPackageName();
                MISACommon.createNotificationChannel(this, channelId);
                // Request code 0 with the same launch intent gives every notification the same
                // PendingIntent.
                PendingIntent open = PendingIntent.getActivity(this, 0,
                        getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
                // The id is the current time cast to int, so each message gets its own
                // notification; two arriving in the same millisecond share an id, and the later
                // one replaces the earlier.
                NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis(),
                        new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_notifications_white)
                                .setContentTitle(getString(R.string.app_name))
                                .setContentText(remoteMessage.getData().get("Content"))
                                .setContentIntent(open)
                                .setAutoCancel(true)
                                .build());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
