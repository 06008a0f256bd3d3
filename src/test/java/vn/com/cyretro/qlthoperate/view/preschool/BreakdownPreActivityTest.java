/*
 * Opens BreakdownPreActivity with the intent that PreschoolTestSupport.fromDashboardCard builds
 * after a principal login. It then reads the chart and legend, the pupil sheet, a tooltip and the
 * filter sheet. Sheet contents are found by walking the visible DialogFragments for their rvData
 * list, and the tooltip by searching the window manager's popup roots. waitFor retries each lookup
 * until it yields a result.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.laidOut;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.fromDashboardCard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.BreakdownData;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.BreakdownPreActivity;

/** From the dashboard's health card: the incidents of the default period by type, the pupils and a tooltip; none last week. */
@RunWith(RobolectricTestRunner.class)
public class BreakdownPreActivityTest {

    @Test
    public void theHealthCardsIncidentTypesThePupilsThenNoneLastWeek() throws Exception {
        // The school code and account choose the login, and BreakdownData is the data type handed
        // to the dashboard card.
        Intent opened = fromDashboardCard("MN-HN-01", "hieutruong.mnhn", BreakdownData.class);
        BreakdownPreActivity screen = Robolectric.buildActivity(BreakdownPreActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        // the last 30 days, the default period, hold today's incidents: the card's two types
        waitFor("the incident types", () -> laidOut(list).getChildCount() == 2 && texts(list.getChildAt(1).findViewById(R.id.rvDataOverview), R.id.tvTitle).size() == 2);
        RecyclerView legend = list.getChildAt(1).findViewById(R.id.rvDataOverview);
        assertEquals(List.of("Sốt", "Ngã trầy xước"), texts(legend, R.id.tvTitle));
        // 2 + 1 = 3 incidents, matching the 3 pupils in the total and in the sheet below.
        assertEquals(List.of("2", "1"), texts(legend, R.id.tvTotal));
        // The bar chart has one entry per incident type, so two types give 2 entries.
        assertEquals(2, ((BarChart) list.getChildAt(0).findViewById(R.id.barChart)).getData().getEntryCount());
        assertEquals("Total pupils: 3", ((TextView) screen.findViewById(R.id.tvSumStudent)).getText().toString());

        screen.findViewById(R.id.tvSeeMore).performClick();
        RecyclerView[] pupils = new RecyclerView[1];
        // A one-element array lets the lambda hand the found list out of waitFor.
        waitFor("the pupils", () -> (pupils[0] = dialogList(screen)) != null && texts(pupils[0], R.id.tvName).size() == 3);
        assertEquals("Trần Văn Hạnh", texts(pupils[0], R.id.tvName).get(0));
        assertEquals("Ngã trầy xước", texts(pupils[0], R.id.tvTotal).get(0));

        // Tapping the first pupil's total opens the tooltip popup, which lives in its own window
        // rather than in the activity's view tree.
        pupils[0].getChildAt(0).findViewById(R.id.tvTotal).performClick();
        TextView[] tip = new TextView[1];
        waitFor("the tooltip", () -> (tip[0] = inAWindow(R.id.tvContent)) != null);
        assertEquals("Theo dõi tại lớp", tip[0].getText().toString());

        // last week, picked in the filter sheet, is before them all
        screen.findViewById(R.id.ivFilter).performClick();
        RecyclerView periods = dialogList(screen);
        // Clicks the lnName of the row whose name equals the last-week label; if no row matches,
        // nothing is clicked and the wait below times out.
        for (int i = 0; i < periods.getChildCount(); i++) {
            if (screen.getString(R.string.last_week).contentEquals(((TextView) periods.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                periods.getChildAt(i).findViewById(R.id.lnName).performClick();
            }
        }
        waitFor("no incident last week", () -> screen.findViewById(R.id.lnNoData).getVisibility() == View.VISIBLE);
    }

    /** A text view with this id in a popup window on screen (the tooltip is one). */
    private static TextView inAWindow(int id) {
        try {
            return inAWindowOrFail(id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static TextView inAWindowOrFail(int id) throws ReflectiveOperationException {
        // WindowManagerGlobal is reached by reflection; its root names cover every window the
        // process has attached.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(windows)) {
            View root = (View) global.getMethod("getRootView", String.class).invoke(windows, name);
            // Only roots whose class name contains Popup are searched, so a view with the same id
            // in the activity itself is never returned.
            View found = root == null || !root.getClass().getName().contains("Popup") ? null : root.findViewById(id);
            if (found instanceof TextView) {
                return (TextView) found;
            }
        }
        // Null means no popup holds the view yet, and waitFor keeps polling.
        return null;
    }

    /** The list of the bottom sheet on screen, laid out, or null while none shows. */
    private static RecyclerView dialogList(BreakdownPreActivity screen) {
        // Idling first lets a sheet that was just requested be attached before the fragments are
        // walked.
        shadowOf(getMainLooper()).idle();
        RecyclerView found = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            View view = fragment instanceof DialogFragment ? fragment.getView() : null;
            // If several visible dialogs have the list, the last one in the fragment manager's
            // order wins.
            if (view != null && fragment.isVisible()) {
                found = view.findViewById(R.id.rvData);
            }
        }
        // The list is laid out before it is returned, so its children can be read at once.
        return found == null ? null : laidOut(found);
    }
}
