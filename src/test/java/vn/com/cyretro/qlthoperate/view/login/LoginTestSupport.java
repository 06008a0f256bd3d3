/*
 * Static helpers that drive the login screens under Robolectric the way a user would. openLogin
 * clears the cached preferences, starts the local backend and builds the login activity. fillLogin
 * then picks the province and school through the searchable spinners and types the credentials,
 * and nextStarted and open hand each screen on to the next. Helpers that change the UI idle the
 * main looper afterwards, so posted work runs before the caller checks anything. The waiting
 * helpers poll through ShellSession.waitFor, so a slow background answer shows up as a named
 * timeout rather than a null.
 */
package vn.com.cyretro.qlthoperate.view.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.qlthoperate.utils.MISACache;

/** Drives the login screens as a user would, against the backend stand-in on 127.0.0.1. */
final class LoginTestSupport {
    /**
     * Passed by the upgrade test as its KEY_PASS_WORD extra; it has the same value as
     * ShellSession.PASSWORD.
     */
    static final String PASSWORD = "School@123";

    private LoginTestSupport() {
    }

    /**
     * MISACache keeps the preferences of the first application it saw in a static field, and
     * Robolectric builds a new application for each test: drop it so each test starts empty.
     */
    static void freshCache() {
        // Setting the static field to null drops the preferences held from an earlier test's
        // application. A missing or renamed field surfaces as an AssertionError, so the test fails
        // at once rather than running on stale values.
        try {
            java.lang.reflect.Field cache = MISACache.class.getDeclaredField("_Cache");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the stand-in and opens the login host as the app does; its first page is the principal login. */
    static LoginActivity openLogin() {
        // The cache is cleared and the backend is up before setup(), which takes the activity
        // through create and resume, so the first page's work finds both ready.
        freshCache();
        backend.BackendServer.startLocal();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Runs whatever the activity posted to the main looper during setup before the caller
        // looks up views.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Waits for the next screen the app starts. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        // The one-element array lets the lambda hand out the intent it found.
        // getNextStartedActivity removes the intent it returns, so the first non-null result must
        // be kept rather than fetched again.
        Intent[] next = new Intent[1];
        waitFor("a screen to open", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lays the list out and returns its row whose {@code titleId} view shows {@code title}, or null. */
    static View row(RecyclerView list, int titleId, String title) {
        // An exact 1080 by 4000 pixel measure and layout makes the list bind its rows. Rows that
        // fall below that height are not children and so are never found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(titleId);
            // contentEquals compares the characters of any CharSequence, so styled text still
            // matches the plain title. A row without a titleId view is skipped.
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the list to show the row titled {@code title}, then taps it. */
    static void tapRow(Supplier<RecyclerView> list, int titleId, String title) throws InterruptedException {
        View[] hit = new View[1];
        // The supplier is asked on every poll because the list may not exist yet, for example
        // while a drop-down is still closed.
        waitFor("row '" + title + "'", () -> list.get() != null && (hit[0] = row(list.get(), titleId, title)) != null);
        // performClick calls the row's listener directly, and the idle lets the work the click
        // posted finish before returning.
        hit[0].performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Types into a spinner's search field, waits for its drop-down and taps the row titled {@code row}. */
    static void pick(View spinner, Supplier<PopupWindow> popup, String typed, String row) throws InterruptedException {
        // a user types after the screen settles: the search field's debounce has let its initial text pass
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        ((EditText) spinner.findViewById(R.id.edContent)).setText(typed);
        // The list is looked up inside the popup's content view on every poll, because the popup
        // only appears after the typed text takes effect. Until then the supplier yields null and
        // tapRow keeps waiting.
        tapRow(() -> {
            PopupWindow window = popup.get();
            return window == null || !window.isShowing() ? null : window.getContentView().findViewById(R.id.rcvContent);
        }, R.id.tvContent, row);
    }

    /** Whether a visible text view under the activity's window (screen or banner) shows {@code text}. */
    static boolean shows(Activity activity, String text) {
        // Searches the whole decor view with id 0, so any visible TextView counts, including a
        // banner added to the window. The full text must match exactly; a substring does not
        // count.
        return texts(activity.getWindow().getDecorView(), 0).contains(text);
    }

    /** Types {@code code} into the visible one-digit boxes edOTP1.. of an OTP screen, one digit a box. */
    static void typeOtp(Activity activity, String code) {
        // Only six boxes are known, so digits past the sixth are ignored and a shorter code fills
        // only the first boxes. A hidden box still uses up its digit: with edOTP5 and edOTP6
        // hidden, 123456 types 1 to 4 and drops 5 and 6.
        int[] boxes = {R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6};
        for (int i = 0; i < boxes.length && i < code.length(); i++) {
            EditText box = activity.findViewById(boxes[i]);
            if (box.getVisibility() == View.VISIBLE) {
                box.setText(code.substring(i, i + 1));
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the screen the intent names, as Android would after startActivity. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks that the intent targets that screen before building it, so a wrong navigation
        // fails here with both class names rather than later on a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Picks the province (when given) and the school on the principal login page, then types user name and password. */
    @SuppressWarnings("unchecked")
    static void fillLogin(Activity activity, String province, String schoolTyped, String school,
                          String user, String password) throws InterruptedException {
        // A null province skips the location spinner, but the school spinner is always picked.
        // schoolTyped is the search text and school is the row title to tap, because the typed
        // text may be only part of the title.
        if (province != null) {
            MISASpinnerFilterSearch<?> location = activity.findViewById(R.id.spnSearchLocation);
            pick(location, location::getPopupWindow, province, province);
        }
        MISASpinnerFilterSearchV2<?> company = activity.findViewById(R.id.spinnerSearchCompany);
        pick(company, company::getPopupWindow, schoolTyped, school);
        ((EditText) activity.findViewById(R.id.edPhone)).setText(user);
        ((EditText) activity.findViewById(R.id.edPassword)).setText(password);
    }
}
