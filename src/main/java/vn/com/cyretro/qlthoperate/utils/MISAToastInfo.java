/*
 * Shows a short text toast in a custom layout near the top of the screen and keeps at most one of
 * these on screen at a time. showToast posts work to the main thread, cancels the toast held in
 * INSTANCE, builds a new one through the private constructor, and shows it. The constructor fills
 * the layout through init. Any exception along the way goes to MISACommon.handleException.
 */
package vn.com.cyretro.qlthoperate.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vn.com.cyretro.qlthoperate.R;

public class MISAToastInfo extends Toast {
    // Toast dang hien, bi huy khi hien toast moi
    private static MISAToastInfo INSTANCE;

    /**
     * khoi tao
     */
    private void init(Context context, String text) {
        LayoutInflater li = LayoutInflater.from(context);
        // The top margin comes from a dimension resource and is converted to whole pixels, then
        // used as the y offset for Gravity.TOP below.
        int px = (int) context.getResources().getDimension(R.dimen.toast_margin_top);
        View v = li.inflate(R.layout.custom_toast_info, null);
        TextView txtMessage = (TextView) v.findViewById(R.id.cus_toast_info_txtMessage);
        txtMessage.setText(text);
        setView(v);
        setGravity(Gravity.TOP, 0, px);
        setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * Hien thong bao
     */
    public static void showToast(Context context, String message) {
        // Posting to the main looper lets callers on background threads use this, and every read
        // and write of INSTANCE happens on that one thread.
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (INSTANCE != null) {
                        INSTANCE.cancel();
                    }
                    // The new toast replaces the reference only after the old one is cancelled, so
                    // two toasts from this class never overlap.
                    INSTANCE = new MISAToastInfo(context, message);
                    INSTANCE.show();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
    }

    /**
     * Khoi tao toast
     */
    private MISAToastInfo(Context context, String text) {
        super(context);
        init(context, text);
    }
}
