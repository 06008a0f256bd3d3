/*
 * Drives the fluctuation counters screen under a department session: it logs in, builds the
 * activity with an empty intent, then polls the RecyclerView's value cells until the loaded
 * counters appear. Changing the level spinner must reload the five counters for that level.
 * Picking the custom-range time entry must start the calendar picker, whose Done button writes the
 * range back into the time spinner and leads to another load of the same five counters.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.DEPARTMENT_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations.FluctuationsActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity;

/** Absences, drop-outs and transfers of the level picked, for the last 30 days or a custom range. */
@RunWith(RobolectricTestRunner.class)
public class FluctuationsTest {

    @Test
    public void countersOfTheLevelThenACustomRange() throws Exception {
        login("SGD-HN", "chuyenvien.sgdhn", PASSWORD, DEPARTMENT_LOGIN);
        // setup() drives the activity through create, start and resume, so its views exist before
        // the list is looked up.
        ActivityController<FluctuationsActivity> controller = Robolectric.buildActivity(FluctuationsActivity.class, new Intent()).setup();
        FluctuationsActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        // Counters arrive asynchronously, so waitFor polls until all five value cells are bound
        // before any value is compared.
        waitFor("the counters", () -> texts(list, R.id.tvValue).size() == 5);
        assertEquals("Học sinh chuyển đi", texts(list, R.id.tvName).get(4));
        // Values sit at the index of their counter names, so the fifth value belongs to the
        // transfer row checked just above.
        assertEquals(List.of("15", "1.5", "1", "4", "3"), texts(list, R.id.tvValue));

        // another level: its own counters for the same 30 days
        MISASpinner<?> level = screen.findViewById(R.id.spinnerSchoolLevel);
        pick(level, screen.getString(R.string.label_education_scale_inter));
        // This polls for the exact inter-level values rather than a row count, because the list
        // already holds five rows from the previous level and a size check would pass at once.
        waitFor("the inter-level counters", () -> texts(list, R.id.tvValue).equals(List.of("4", "1", "0", "1", "0")));
        pick(level, screen.getString(R.string.label_education_scale_high_school));
        // The return to high school is detected by 15 coming back at index 0, which the
        // inter-level list does not show there.
        waitFor("the high-school counters", () -> texts(list, R.id.tvValue).indexOf("15") == 0);

        MISASpinner<?> time = screen.findViewById(R.id.spinnerTime);
        pick(time, screen.getString(R.string.to_date_from_date));
        // The custom-range entry loads nothing by itself; it starts the calendar activity, which
        // Robolectric records as the next started intent.
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertEquals(CalendarOptionDayActivity.class.getName(), calendar.getComponent().getClassName());
        String today = MISACommon.convertDateToString(new Date(), "dd/MM/yyyy");
        // The picker is seeded with today as its start date, in dd/MM/yyyy form.
        assertEquals(today, calendar.getStringExtra("DATE_START"));

        CalendarOptionDayActivity picker = Robolectric.buildActivity(CalendarOptionDayActivity.class, calendar).setup().get();
        // Emptying the screen's list before Done means the size-five wait below can only pass once
        // the range result is bound, not on the old high-school rows.
        screen.items.clear();
        screen.adapter.notifyDataSetChanged();
        // Tapping Done with the picker's default today-to-today range is what updates the time
        // spinner on the screen.
        picker.findViewById(R.id.tvDone).performClick();
        assertEquals(today + " - " + today, time.getText());
        // The range reload is awaited by row count, and the values are compared afterwards.
        waitFor("the counters of the range", () -> texts(list, R.id.tvValue).size() == 5);
        // only today's absences and transfers
        assertEquals(List.of("6", "1.5", "0", "1", "1"), texts(list, R.id.tvValue));
    }
}
