// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree).
package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MISAISMACCommon {
    /**
     * Receivers must register with LocalBroadcastManager for this exact action string to hear
     * about count changes.
     */
    public static final String ACTION_COUNT_NOTIFYCATION_CHANGED = "CountNotifycationChanged";

    /** Tells the app's receivers (ISMACController.init) that the notification count changed. */
    public static void raiseLocalBroadcast_CountNotifycation(Context context) {
        // The intent carries no extras, so a receiver has to read the new total from
        // ISMAC.GetTotalNotification. Local broadcasts stay inside the app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_COUNT_NOTIFYCATION_CHANGED));
    }
}
