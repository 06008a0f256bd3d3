/*
 * Drives the timetable screen for a primary principal who has no class cached. The filter sheet
 * opens by itself, a class row is clicked, and the test checks that the class lands in the cache
 * and that session headers and subjects appear. Reopening the filter and picking the grade's
 * second class must change the subject list. Selecting a holiday date must then show the holiday's
 * name in the no-data text. day turns an ISO date into a Date at local midnight.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CollapsingCalendarLayout;
import vn.com.cyretro.qlthoperate.enties.HeaderTimeTable;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter.TimeTableFilterBottomSheet;

/**
 * Timetable on first use: with no class chosen the filter sheet opens, a grade then a class is
 * picked, the choice is remembered and the day's lessons show grouped under session headers; a
 * holiday of the school's calendar shows the holiday's name instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class TimeTableActivityTest {

    @Test
    public void pickingAGradeThenAClassShowsTheDaysLessonsBySessionAndAHolidayItsName() throws Exception {
        TeacherLinkAcount account = ShellSession.login("TH-HN-01", "hieutruong.thhn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        // the school year's bounds, as the login screen caches them for the calendar
        MISACache.getInstance().putStringValue("DATE_START", account.getSchoolYearInfo().getSemesterIStartDate());
        MISACache.getInstance().putStringValue("DATE_END", account.getSchoolYearInfo().getEndDate());
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        CollapsingCalendarLayout calendar = activity.findViewById(R.id.ccvCalendar);
        calendar.setSelectedDate(day("2026-12-14")); // a Monday of the stand-in's school year
        waitFor("the filter sheet", () -> ShellSession.fragment(activity, TimeTableFilterBottomSheet.class) != null);
        TimeTableFilterBottomSheet sheet = ShellSession.fragment(activity, TimeTableFilterBottomSheet.class);
        assertNotNull(sheet);
        RecyclerView classes = sheet.getDialog().findViewById(R.id.rcvClass);
        waitFor("the classes of the grade", () -> classes.getChildCount() > 0);
        // the row shows "Lớp <name>"; the cache holds the class itself
        String className = texts(classes, R.id.tvClassName).get(0).replaceFirst("^Lớp ", "");
        classes.getChildAt(0).performClick();
        // A HeaderTimeTable among the adapter items is the sign that the lessons were grouped by
        // session.
        waitFor("the class's lessons", () -> activity.adapter.getItems().stream().anyMatch(item -> item instanceof HeaderTimeTable));
        // Checked with contains, so the exact format of the cached filter value is not pinned by
        // this test.
        assertTrue(MISACache.getInstance().getStringValue("CACHE_TIME_TABLE_CLASS_FILTER").contains(className));
        assertFalse(texts(activity.recyclerView, R.id.tvHeader).isEmpty());
        List<String> firstClassLessons = texts(activity.recyclerView, R.id.tvSubjectName);

        // the filter again, the grade's second class: that class's own lessons of the day
        activity.onClick(activity.recyclerView);
        // The wait rejects the first sheet's instance, so it ends only when a new sheet is shown.
        waitFor("the filter sheet again", () -> ShellSession.fragment(activity, TimeTableFilterBottomSheet.class) != null
                && ShellSession.fragment(activity, TimeTableFilterBottomSheet.class) != sheet);
        RecyclerView sameGrade = ShellSession.fragment(activity, TimeTableFilterBottomSheet.class).getDialog().findViewById(R.id.rcvClass);
        // At least two classes are needed, since the second row is clicked.
        waitFor("the grade's classes", () -> sameGrade.getChildCount() > 1);
        sameGrade.getChildAt(1).performClick();
        // Requiring a list that differs from the first class's keeps the wait from passing on
        // lessons still shown from before.
        waitFor("the second class's lessons", () -> !texts(activity.recyclerView, R.id.tvSubjectName).isEmpty()
                && !texts(activity.recyclerView, R.id.tvSubjectName).equals(firstClassLessons));
        assertFalse(firstClassLessons.isEmpty());
        assertNotEquals(firstClassLessons, texts(activity.recyclerView, R.id.tvSubjectName));

        Date newYear = day("2027-01-01");
        calendar.setSelectedDate(newYear);
        // The callback is also called directly, so the reload does not depend on the calendar
        // firing it for a selection made in code.
        activity.onDateSelected(newYear);
        // BackendServer answers a holiday with a single item named after it, and the screen is
        // expected to show that name in noDataText.
        waitFor("the holiday's notice", () -> activity.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals("Tết Dương lịch", activity.noDataText.getText().toString());
    }

    /**
     * Midnight in the JVM's default zone, so the Date falls on the same local day the calendar
     * shows; "2027-01-01" becomes 00:00 local time on that day, whatever the zone.
     */
    private static Date day(String isoDate) {
        return Date.from(LocalDate.parse(isoDate).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
