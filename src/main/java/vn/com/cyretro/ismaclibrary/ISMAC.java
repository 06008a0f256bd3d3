// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree). It
// tells the notification server that the app was opened (sendView) and fetches the app's notifications from it
// (getNotificationFromiSMAC), one call after another on a thread of its own. The server's address is the system
// property qlth.notificationUrl; without it nothing is sent or received. Its answers are {"Status", "Data"} objects
// whose Data is a JSON string. Received notifications are stored through XMLHelper, and the count of unread ones is
// kept in preferences.
package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vn.com.cyretro.ismaclibrary.listener.OnReceivedNotification;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;

/**
 * All members are static, so the listener, the worker thread and the preferences are shared by
 * every caller in the process. WORKER runs one task at a time, so a sendView queued before
 * getNotificationFromiSMAC finishes its request before the fetch starts.
 */
public class ISMAC {
    /**
     * Preferences file and key that hold the unread total, written by SetTotalNotification and
     * read by GetTotalNotification and NotificationDetail; a missing key reads as 0.
     */
    private static final String PREFERENCES = "iSMAC";
    private static final String KEY_TOTAL_NOTIFICATION = "TotalNotification";
    private static final String TAG = "NotificationLibrary";
    /**
     * A single thread keeps network and store work off the caller's thread and runs the queued
     * calls in the order they were submitted.
     */
    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    /**
     * Only one listener is kept, and a later setter call replaces it. It is read inside the
     * main-thread post, so a listener set while a fetch is running still receives that fetch.
     */
    private static OnReceivedNotification onReceivedNotification;

    /** Tells the server that this user opened the app (SendView). */
    public static void sendView(Context context, UserISMAC user, String userCode, String appCode) {
        WORKER.execute(() -> {
            try {
                // The answer's Data is not used. A failure, including a missing server address,
                // only logs a warning, and nothing is retried.
                call("SendView", request(user, userCode, appCode));
            } catch (IOException | JSONException e) {
                Log.w(TAG, "view not sent", e);
            }
        });
    }

    /**
     * Fetches the app's notifications (GetNotifications), stores each new one, sets the unread total, sends the
     * count broadcast and hands what was received to the listener on the main thread. A failed fetch stores nothing
     * and hands an empty list.
     */
    public static void getNotificationFromiSMAC(Context context, UserISMAC user, String userCode, String appCode) {
        // The application context is taken before queuing, so the background task and the later
        // post never hold an Activity that may have finished in the meantime.
        Context app = context.getApplicationContext();
        WORKER.execute(() -> {
            List<NotificationEntity> received = new ArrayList<>();
            XMLHelper xmlHelper = new XMLHelper();
            try {
                // Data must be a JSON array of row objects; any other text throws JSONException
                // and takes the failure path below.
                JSONArray rows = new JSONArray(call("GetNotifications", request(user, userCode, appCode)));
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // NotificationID is read with getInt, so one row without it aborts the whole
                    // batch; the other fields are optional. Every received notification starts
                    // with isRead false.
                    received.add(new NotificationEntity(row.getInt("NotificationID"), row.optString("Title"),
                            row.optString("SubContent"), row.optString("ContentDetail"), row.optString("DetailUri"),
                            false, row.optBoolean("IsForceRead"), row.optString("CreateDate")));
                }
            } catch (IOException | JSONException e) {
                Log.w(TAG, "notifications not fetched", e);
                // Rows parsed before the failure are dropped, so a half-read answer never reaches
                // the store or the listener.
                received.clear();
            }
            for (NotificationEntity notification : received) {
                xmlHelper.addNoteXMLFileNotificaiton(app, notification);
            }
            // The unread total is recounted over everything stored, not only this batch, and this
            // also happens after a failed fetch. For example, if the store holds five
            // notifications and two are read, the total becomes 3.
            int unread = 0;
            for (NotificationEntity stored : xmlHelper.getAllNotifications(app)) {
                unread += stored.isRead() ? 0 : 1;
            }
            SetTotalNotification(app, unread);
            // The broadcast and the listener run on the main thread, so they may touch views. Both
            // fire after a failure too; the listener then gets an empty list.
            new Handler(Looper.getMainLooper()).post(() -> {
                MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(app);
                if (onReceivedNotification != null) {
                    onReceivedNotification.onReceivedNotification(received);
                }
            });
        });
    }

    public static void setOnReceivedNotification(OnReceivedNotification listener) {
        onReceivedNotification = listener;
    }

    public static int GetTotalNotification(Context context) {
        return preferences(context).getInt(KEY_TOTAL_NOTIFICATION, 0);
    }

    /**
     * apply writes to disk in the background, but the new value is visible at once to
     * GetTotalNotification in the same process.
     */
    public static void SetTotalNotification(Context context, int total) {
        preferences(context).edit().putInt(KEY_TOTAL_NOTIFICATION, total).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static JSONObject request(UserISMAC user, String userCode, String appCode) throws JSONException {
        // The three-argument UserISMAC leaves country and appName null, and org.json's put with a
        // null value omits those keys from the request.
        return new JSONObject().put("AppCode", appCode).put("UserCode", userCode).put("UserType", user.userType)
                .put("Platform", user.platform).put("Language", user.language).put("Country", user.country)
                .put("AppName", user.appName);
    }

    /** Posts the request to the server's path and returns the answer's Data; a refusal or no address throws. */
    private static String call(String path, JSONObject request) throws IOException, JSONException {
        // The path is appended to the base as it stands, so the base must end with whatever
        // separator the server's paths need.
        String base = System.getProperty("qlth.notificationUrl");
        if (base == null) {
            throw new IOException("no notification server address");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            // A connect or read that takes longer than ten seconds ends in a
            // SocketTimeoutException, which is an IOException, so callers log it like any other
            // failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream can send the JSON body of the POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // HttpURLConnection throws an IOException here for error statuses (400 and above), so
            // such answers never reach the Status check.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The whole body is collected first and then parsed; a body that is not a JSON object
            // throws JSONException.
            JSONObject result = new JSONObject(body.toString("UTF-8"));
            // optBoolean gives false when Status is missing or not a boolean, so such an answer
            // counts as a refusal, with the server's Message in the exception.
            if (!result.optBoolean("Status")) {
                throw new IOException("refused: " + result.optString("Message"));
            }
            return result.getString("Data");
        } finally {
            // Disconnecting in finally releases the connection on every path, including the
            // exceptions above.
            connection.disconnect();
        }
    }
}
