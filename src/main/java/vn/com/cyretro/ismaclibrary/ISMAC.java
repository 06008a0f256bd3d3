// Written for the iSMAC library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree). What it would
// send to or fetch from the iSMAC server is not there: a view is not sent and a fetch receives no notification.
// Received notifications are stored through XMLHelper, and the count of unread ones is kept in preferences.
package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.ismaclibrary.listener.OnReceivedNotification;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;

public class ISMAC {
    private static final String PREFERENCES = "iSMAC";
    private static final String KEY_TOTAL_NOTIFICATION = "TotalNotification";
    private static OnReceivedNotification onReceivedNotification;

    /** Would tell the iSMAC server that the user opened the app: there is no server to tell. */
    public static void sendView(Context context, UserISMAC user, String userCode, String appCode) {
    }

    /** Stores what the iSMAC server sends (nothing, without the server) and hands it to the listener. */
    public static void getNotificationFromiSMAC(Context context, UserISMAC user, String userCode, String appCode) {
        List<NotificationEntity> received = new ArrayList<>();
        XMLHelper xmlHelper = new XMLHelper();
        for (NotificationEntity notification : received) {
            xmlHelper.addNoteXMLFileNotificaiton(context, notification);
        }
        if (onReceivedNotification != null) {
            onReceivedNotification.onReceivedNotification(received);
        }
    }

    public static void setOnReceivedNotification(OnReceivedNotification listener) {
        onReceivedNotification = listener;
    }

    public static int GetTotalNotification(Context context) {
        return preferences(context).getInt(KEY_TOTAL_NOTIFICATION, 0);
    }

    public static void SetTotalNotification(Context context, int total) {
        preferences(context).edit().putInt(KEY_TOTAL_NOTIFICATION, total).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
