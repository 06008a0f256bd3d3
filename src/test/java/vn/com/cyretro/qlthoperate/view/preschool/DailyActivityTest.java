/*
 * Drives the daily activity screen under Robolectric. A principal logs in, the school-year bounds
 * go into the cache, and the screen starts with two grades passed as JSON in its intent. The test
 * then taps days in the week strip and switches class through the toolbar picker. tapDay moves the
 * calendar and clicks the matching day cell, which cell finds by a depth-first search of the
 * strip's views. Each step waits for the list's rows to reach an expected count before asserting
 * on their texts, because the rows arrive after the screen's calls return.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PRINCIPAL_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.laidOut;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CollapsingCalendarLayout;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.DailyActivity;

/**
 * The activity plan of the first class on the day tapped in the week strip, another day's plan,
 * and a class without a plan, which shows the empty row.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyActivityTest {

    @Test
    public void activityGroupsThenAClassWithoutPlan() throws Exception {
        TeacherLinkAcount account = login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        // the school year's bounds, as the login screen caches them for the calendar
        MISACache.getInstance().putStringValue("DATE_START", account.getSchoolYearInfo().getSemesterIStartDate());
        MISACache.getInstance().putStringValue("DATE_END", account.getSchoolYearInfo().getEndDate());
        // The grade list travels as a JSON string under the ListGrade extra. The screen opens on
        // its first entry, GradeID 13, as the tvClassName assertion shows, and the second entry is
        // the row picked later.
        Intent intent = new Intent().putExtra("ListGrade",
                "[{\"GradeID\": 13, \"GradeName\": \"Nhà trẻ 24-36 tháng\"}, {\"GradeID\": 14, \"GradeName\": \"Mẫu giáo bé\"}]");
        DailyActivity screen = Robolectric.buildActivity(DailyActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        CollapsingCalendarLayout calendar = screen.findViewById(R.id.ccvCalendar);

        tapDay(calendar, "2026-12-14"); // a Monday of the stand-in's school year
        waitFor("the day's activities", () -> texts(list, R.id.tvDetailMenu).size() == 2);
        assertEquals("Nhà trẻ 24-36 tháng", ((TextView) screen.findViewById(R.id.tvClassName)).getText().toString());
        // subList(1, 3) skips the first tvTitle row, so the two group titles are checked at
        // positions 1 and 2.
        assertEquals(List.of("Hoạt động học", "Hoạt động ngoài trời"), texts(list, R.id.tvTitle).subList(1, 3));
        assertEquals("Làm quen với chữ cái a, ă, â", texts(list, R.id.tvDetailMenu).get(0));

        // the next day has its own plan
        tapDay(calendar, "2026-12-15");
        // Waiting for exactly one row also proves that the previous day's two rows were replaced,
        // not appended.
        waitFor("the next day's activities", () -> texts(list, R.id.tvDetailMenu).size() == 1);
        assertEquals(List.of("Góc xây dựng: xây vườn hoa"), texts(list, R.id.tvDetailMenu));

        screen.findViewById(R.id.lnTitleToolbar).performClick();
        RecyclerView classes = laidOut(screen.findViewById(R.id.rcSelectClass));
        classes.getChildAt(1).performClick();
        // With no plan the list holds a single tvContent row with the no_data string, so the whole
        // list is compared, not just its size.
        waitFor("the empty day", () -> texts(list, R.id.tvContent).equals(List.of(screen.getString(R.string.no_data))));
        assertEquals("Mẫu giáo bé", ((TextView) screen.findViewById(R.id.tvClassName)).getText().toString());
    }

    /** Moves the week strip to that day and taps its cell, as a user does. */
    private static void tapDay(CollapsingCalendarLayout calendar, String isoDate) {
        LocalDate day = LocalDate.parse(isoDate);
        calendar.setSelectedDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        // Idling the main looper lets the strip redraw for the new week before its cells are
        // searched.
        shadowOf(getMainLooper()).idle();
        // Only the day of month is matched, so the strip must hold one cell with that number; the
        // first match in view order wins.
        View cell = cell(calendar.getWeekCalendar(), String.valueOf(day.getDayOfMonth()));
        if (cell == null) {
            throw new AssertionError("no cell for " + isoDate + " in the week strip");
        }
        cell.performClick();
    }

    /**
     * Depth-first search that returns the first CheckedTextView whose text equals dayOfMonth, or
     * null when no view in the tree matches. contentEquals compares the CharSequence without
     * converting it to a String first.
     */
    private static View cell(View view, String dayOfMonth) {
        if (view instanceof CheckedTextView && dayOfMonth.contentEquals(((CheckedTextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), dayOfMonth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
