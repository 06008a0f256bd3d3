// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree): one
// notification, from the extras its callers put. Opening it marks the stored notification read and lowers the
// unread count.
package vn.com.cyretro.ismaclibrary.notification;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.MISAISMACCommon;

public class NotificationDetail extends Activity {
    public static final String EXTRA_ID = "ID";
    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_DETAIL_URI = "DETAILURI";
    public static final String EXTRA_IS_FORCE_READ = "ISFORCEREAD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the ID extra this is -1. Unless a stored notification has ID -1, the search
        // below then finds nothing and nothing is marked read.
        int notificationID = getIntent().getIntExtra(EXTRA_ID, -1);
        String detailUri = getIntent().getStringExtra(EXTRA_DETAIL_URI);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        content.addView(titleView);
        WebView webView = new WebView(this);
        // A height of 0 with weight 1 makes the WebView fill all the height left under the title.
        content.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(content);

        XMLHelper xmlHelper = new XMLHelper();
        NotificationEntity stored = null;
        // Linear search over every stored notification; the first one with a matching ID wins.
        for (NotificationEntity notify : xmlHelper.getAllNotifications(this)) {
            if (notify.getNotificationID() == notificationID) {
                stored = notify;
                break;
            }
        }
        // A detail URI takes priority over the stored HTML. With neither an URI nor a stored
        // match, the WebView stays blank.
        if (!TextUtils.isEmpty(detailUri)) {
            webView.loadUrl(detailUri);
        } else if (stored != null) {
            webView.loadDataWithBaseURL(null, stored.getContentDetail(), "text/html", "UTF-8", null);
        }
        // Marking read and lowering the total happen only for an unread notification, so opening
        // the same one twice lowers the count once.
        if (stored != null && !stored.isRead()) {
            // Sub content and detail are passed back unchanged from the stored copy, so only the
            // read flag differs.
            xmlHelper.updateNoteXMLFileNotification(this, String.valueOf(notificationID), true,
                    stored.getSubContent(), stored.getContentDetail());
            // The clamp keeps the total at zero instead of going negative; for example, a total of
            // 0 stays 0 rather than becoming -1. The next fetch recounts the total from the store
            // anyway.
            ISMAC.SetTotalNotification(this, Math.max(0, ISMAC.GetTotalNotification(this) - 1));
            // Sent after the preferences write, so receivers that read GetTotalNotification
            // already see the lowered count.
            MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(this);
        }
    }
}
