package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

/** Preschool and department screens against the backend stand-in on 127.0.0.1. */
public final class PreschoolTestSupport {
    private PreschoolTestSupport() {
    }

    /** Opens the spinner's drop-down and taps the row titled {@code row}, as a user does. */
    public static void pick(MISASpinner<?> spinner, String row) {
        spinner.performClick();
        shadowOf(getMainLooper()).idle();
        PopupWindow popup = spinner.getPopupWindow();
        RecyclerView list = ShellSession.laidOut(popup.getContentView().findViewById(R.id.rcvContent));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvContent);
            if (title != null && row.contentEquals(title.getText())) {
                list.getChildAt(i).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row '" + row + "' in the drop-down");
    }
}
