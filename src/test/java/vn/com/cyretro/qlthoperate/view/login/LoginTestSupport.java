package vn.com.cyretro.qlthoperate.view.login;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearchV2;

/** Drives the login screens as a user would, against the backend stand-in on 127.0.0.1. */
final class LoginTestSupport {
    static final String PASSWORD = "Sisap@123";

    private LoginTestSupport() {
    }

    /** Starts the stand-in and opens the login host as the app does; its first page is the principal login. */
    static LoginActivity openLogin() {
        backend.BackendServer.startLocal();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Runs posted work and lets the Rx io threads answer until the condition holds (10 s at most). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits for the next screen the app starts. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor("a screen to open", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types into a spinner's search field, waits for its drop-down and taps the row titled {@code row}. */
    static void pick(View spinner, Supplier<PopupWindow> popup, String typed, String row) throws InterruptedException {
        ((EditText) spinner.findViewById(R.id.edContent)).setText(typed);
        View[] hit = new View[1];
        waitFor("row '" + row + "' in the drop-down", () -> {
            PopupWindow window = popup.get();
            if (window == null || !window.isShowing()) {
                return false;
            }
            RecyclerView list = window.getContentView().findViewById(R.id.rcvContent);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tvContent);
                if (title != null && row.contentEquals(title.getText())) {
                    hit[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        hit[0].performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Picks the province and the school on the principal login page, then types user name and password. */
    @SuppressWarnings("unchecked")
    static void fillLogin(Activity activity, String province, String schoolTyped, String school,
                          String user, String password) throws InterruptedException {
        MISASpinnerFilterSearch<?> location = activity.findViewById(R.id.spnSearchLocation);
        pick(location, location::getPopupWindow, province, province);
        MISASpinnerFilterSearchV2<?> company = activity.findViewById(R.id.spinnerSearchCompany);
        pick(company, company::getPopupWindow, schoolTyped, school);
        ((EditText) activity.findViewById(R.id.edPhone)).setText(user);
        ((EditText) activity.findViewById(R.id.edPassword)).setText(password);
    }
}
