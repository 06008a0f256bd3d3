/*
 * Shared steps for the preschool screen tests. pick drives a spinner's drop-down as a user would,
 * and it idles the main looper after opening it and after the tap, so the popup and the
 * selection's effects are processed before the caller goes on. fromDashboardCard logs a principal
 * in, opens the news tab, finds the dashboard card of a given data class and returns the intent
 * that the card's detail link starts.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.InforMainFragment;

/** Preschool and department screens against the backend stand-in on 127.0.0.1. */
public final class PreschoolTestSupport {
    private PreschoolTestSupport() {
    }

    /** Opens the spinner's drop-down and taps the row titled {@code row}, as a user does. */
    public static void pick(MISASpinner<?> spinner, String row) {
        spinner.performClick();
        shadowOf(getMainLooper()).idle();
        PopupWindow popup = spinner.getPopupWindow();
        // Rows are matched by their tvContent text, and the first exact match is tapped.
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

    /** Logs the principal in, opens the dashboard and taps the detail link of the card showing a {@code card}: the screen it starts. */
    public static Intent fromDashboardCard(String companyCode, String user, Class<?> card) {
        ShellSession.login(companyCode, user, ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        MainActivity main = MainTabs.startMain();
        InforMainFragment dashboard = (InforMainFragment) MainTabs.openTab(main, R.id.navigation_news);
        // The card's data arrives after the tab opens, so the wait is for any item of that class.
        ShellSession.waitFor("the dashboard's card", () -> dashboard.items.stream().anyMatch(card::isInstance));
        // The first item of that class gives the adapter position. The loop cannot run past the
        // end because the wait already saw a match.
        int at = 0;
        while (!card.isInstance(dashboard.items.get(at))) {
            at++;
        }
        ShellSession.laidOut(dashboard.recyclerView).findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.lnDetail).performClick();
        // The intent is returned without being launched, so the caller builds the target activity
        // itself.
        return shadowOf(main).getNextStartedActivity();
    }
}
