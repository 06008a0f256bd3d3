/*
 * Tests the attendance screen, whose ViewPager holds chart tabs. Tab 0 carries a pupils total and
 * tab 1 an absence-turn total, both read by sum from the tab's tvSumStudent line. Filters change
 * through pick on the school and time spinners. The custom range starts the date-range activity,
 * which the test builds from the started intent and fills through pickDate, with dates counted
 * back from today so the checks hold on any run date. absentPupils opens the see-more dialog and
 * returns its list, and daysAgo formats those same offsets as the screens print dates.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PRINCIPAL_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.fromDashboardCard;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.enties.DiligenceData;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackbookPagerAdapter;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity;

/**
 * Attendance for the whole school and one class today, a custom range through the date-range picker,
 * its absent pupils and one pupil's absences; from the primary dashboard's card, today, this week and
 * this month.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackBookActivityTest {

    @Test
    public void chartsCustomRangeAbsentPupilsAndOnePupil() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        TrackBookActivity screen = Robolectric.buildActivity(TrackBookActivity.class, new Intent()).setup().get();
        ViewPager tabs = screen.findViewById(R.id.vpChartStatisticUsing);
        // sum yields null until the tab has a view, so the comparison stays false instead of
        // throwing while the screen loads.
        waitFor("the absent pupils' chart", () -> "Total pupils: 32".equals(sum(tabs, 0)));
        // two pupils are absent today, one of them in the first class
        waitFor("today's absence turns", () -> "Total absence turns: 2".equals(sum(tabs, 1)));
        pick(screen.findViewById(R.id.spinnerSchool), screen.getString(R.string.by_class));
        waitFor("the first class's absence turns", () -> "Total absence turns: 1".equals(sum(tabs, 1)));
        // Returning to the whole school before the custom range makes the later totals
        // school-wide.
        pick(screen.findViewById(R.id.spinnerSchool), screen.getString(R.string.all_shool));

        MISASpinner<?> time = screen.findViewById(R.id.spinnerTime);
        pick(time, screen.getString(R.string.to_date_from_date));
        // Choosing the range entry starts the date-range activity. Robolectric does not launch
        // started activities, so the test builds it from that intent.
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertEquals(CalendarOptionDayActivity.class.getName(), calendar.getComponent().getClassName());
        CalendarOptionDayActivity picker = Robolectric.buildActivity(CalendarOptionDayActivity.class, calendar).setup().get();
        // A start 45 days ago and an end 35 days ago give an eleven-day range that contains the
        // single absence 40 days ago, which the pupil's sheet confirms below.
        pickDate(picker, R.id.tvStartDate, 45);
        pickDate(picker, R.id.tvEndDate, 35);
        picker.findViewById(R.id.tvDone).performClick();
        // The spinner shows the chosen range as start - end, both in dd/MM/yyyy.
        assertEquals(daysAgo(45) + " - " + daysAgo(35), time.getText());
        // the absence of those dates: one pupil, one turn
        waitFor("the absence turns' chart", () -> "Total absence turns: 1".equals(sum(tabs, 1)));
        waitFor("the absent pupils' count", () -> "Total pupils: 1".equals(sum(tabs, 0)));

        RecyclerView absent = absentPupils(screen);
        assertEquals(List.of("Đặng Ngọc Dũng"), texts(absent, R.id.tvName));
        assertEquals(List.of("1 turns"), texts(absent, R.id.tvTotal));

        absent.getChildAt(0).findViewById(R.id.llLink).performClick();
        Intent pupil = shadowOf(screen).getNextStartedActivity();
        // The sheet is built from the intent that the row's link started.
        InfoDiligenceStudentActivity sheet = Robolectric.buildActivity(InfoDiligenceStudentActivity.class, pupil).setup().get();
        waitFor("the pupil's absences", () -> texts(sheet.findViewById(R.id.rvData), R.id.tvDate).size() == 1);
        assertEquals("Đặng Ngọc Dũng", ((TextView) sheet.findViewById(R.id.tvName)).getText().toString());
        // The one absence counts under tvNoApply, not tvHasApply, and its row shows the
        // diligence_no_allow string.
        assertEquals("0", ((TextView) sheet.findViewById(R.id.tvHasApply)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tvNoApply)).getText().toString());
        assertEquals(List.of(daysAgo(40)), texts(sheet.findViewById(R.id.rvData), R.id.tvDate));
        assertEquals(List.of(screen.getString(R.string.diligence_no_allow)), texts(sheet.findViewById(R.id.rvData), R.id.tvDiligence));
    }

    @Test
    public void thePrimaryAttendanceCardChartsTodayThisWeekAndThisMonth() throws Exception {
        Intent opened = fromDashboardCard("TH-HN-01", "hieutruong.thhn", DiligenceData.class);
        TrackBookActivity screen = Robolectric.buildActivity(TrackBookActivity.class, opened).setup().get();
        ViewPager tabs = screen.findViewById(R.id.vpChartStatisticUsing);
        // The same two absences fall inside today, this week and this month. Each pick reloads the
        // charts, and the wait checks both tabs together.
        for (int period : new int[]{R.string.today, R.string.this_week, R.string.this_month}) {
            pick(screen.findViewById(R.id.spinnerTime), screen.getString(period));
            // the two pupils absent today count in each
            waitFor(screen.getString(period), () -> "Total pupils: 2".equals(sum(tabs, 0)) && "Total absence turns: 2".equals(sum(tabs, 1)));
        }
        assertEquals(List.of("Đặng Thị Nam", "Trần Minh Long"), texts(absentPupils(screen), R.id.tvName));
    }

    @Test
    public void seeMoreListsOnlyTheChosenGradesAbsentPupils() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        TrackBookActivity screen = Robolectric.buildActivity(TrackBookActivity.class, new Intent()).setup().get();
        ViewPager tabs = screen.findViewById(R.id.vpChartStatisticUsing);
        // The first load is awaited so that the range's total of 3 cannot be confused with a value
        // from before it applied.
        waitFor("today's absence turns", () -> "Total absence turns: 2".equals(sum(tabs, 1)));
        // from 45 days ago to today: three pupils absent in the school, two of them in the first grade
        pick(screen.findViewById(R.id.spinnerTime), screen.getString(R.string.to_date_from_date));
        CalendarOptionDayActivity picker = Robolectric.buildActivity(CalendarOptionDayActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        pickDate(picker, R.id.tvStartDate, 45);
        // An end 0 days ago is today, so the range spans 46 days counting both ends.
        pickDate(picker, R.id.tvEndDate, 0);
        picker.findViewById(R.id.tvDone).performClick();
        waitFor("the school's absence turns", () -> "Total absence turns: 3".equals(sum(tabs, 1)));
        pick(screen.findViewById(R.id.spinnerSchool), screen.getString(R.string.by_grade));
        waitFor("the first grade's absence turns", () -> "Total absence turns: 2".equals(sum(tabs, 1)));
        assertEquals("Nhà trẻ 24-36 tháng", ((MISASpinner<?>) screen.findViewById(R.id.spinnerClass)).getText());
        // The see-more list must hold only the grade's two pupils, not all three in the school.
        assertEquals(List.of("Trần Văn Hạnh", "Huỳnh Thị Trang"), texts(absentPupils(screen), R.id.tvName));
    }

    /** Taps "see more" and waits for the list of absent pupils. */
    private static RecyclerView absentPupils(TrackBookActivity screen) {
        // The list lives in a DialogFragment added by the tap. Every fragment is scanned on each
        // try because its view exists only after creation, and the last dialog with a view wins.
        screen.findViewById(R.id.tvSeeMore).performClick();
        RecyclerView[] absent = new RecyclerView[1];
        waitFor("the absent pupils", () -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null) {
                    absent[0] = fragment.getView().findViewById(R.id.rvData);
                }
            }
            return absent[0] != null && texts(absent[0], R.id.tvName).size() > 0;
        });
        return absent[0];
    }

    /** The date that many days before today, as the screens show it. */
    private static String daysAgo(int days) {
        // SimpleDateFormat and Calendar.getInstance both use the default zone and locale, so the
        // text matches what the screens print for the same day.
        return new SimpleDateFormat("dd/MM/yyyy").format(day(days).getTime());
    }

    private static Calendar day(int daysAgo) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls months and years as needed: 45 days back from the 10th of a month
        // lands two months earlier.
        day.add(Calendar.DATE, -daysAgo);
        return day;
    }

    /** Sets one date of the range picker to that many days before today. */
    private static void pickDate(CalendarOptionDayActivity picker, int field, int daysAgo) {
        picker.findViewById(field).performClick();
        // The click shows a DatePickerDialog, found as the latest dialog. updateDate takes a
        // zero-based month, which Calendar.MONTH already is.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = day(daysAgo);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the date to the picker's listener, and idling runs what it
        // posted before the next field is set.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The total line of a chart tab, or null while the tab has no view. */
    private static String sum(ViewPager tabs, int index) {
        // Returns null while the adapter is not yet the chart adapter or has too few tabs, so
        // waiting callers never hit a cast or index error.
        if (!(tabs.getAdapter() instanceof TrackbookPagerAdapter) || tabs.getAdapter().getCount() <= index) {
            return null;
        }
        View page = ((TrackbookPagerAdapter) tabs.getAdapter()).getItem(index).getView();
        return page == null ? null : ((TextView) page.findViewById(R.id.tvSumStudent)).getText().toString();
    }
}
