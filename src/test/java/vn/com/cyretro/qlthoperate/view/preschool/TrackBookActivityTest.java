package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PRINCIPAL_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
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

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackbookPagerAdapter;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity;

/**
 * Attendance for the whole school, a custom range through the date-range picker, one class, its
 * absent pupils and one pupil's absences.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackBookActivityTest {

    @Test
    public void chartsCustomRangeAbsentPupilsAndOnePupil() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        TrackBookActivity screen = Robolectric.buildActivity(TrackBookActivity.class, new Intent()).setup().get();
        ViewPager tabs = screen.findViewById(R.id.vpChartStatisticUsing);
        waitFor("the absent pupils' chart", () -> "Total pupils: 32".equals(sum(tabs, 0)));
        // the stand-in's absences are all of November 2026, none today
        waitFor("today's absence turns", () -> "Total absence turns: 0".equals(sum(tabs, 1)));

        MISASpinner<?> time = screen.findViewById(R.id.spinnerTime);
        pick(time, screen.getString(R.string.to_date_from_date));
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertEquals(CalendarOptionDayActivity.class.getName(), calendar.getComponent().getClassName());
        CalendarOptionDayActivity picker = Robolectric.buildActivity(CalendarOptionDayActivity.class, calendar).setup().get();
        pickDate(picker, R.id.tvStartDate, 2);
        pickDate(picker, R.id.tvEndDate, 20);
        picker.findViewById(R.id.tvDone).performClick();
        assertEquals("02/11/2026 - 20/11/2026", time.getText());
        // the absences of those dates: two pupils (by pupil), three turns (by turn)
        waitFor("the absence turns' chart", () -> "Total absence turns: 3".equals(sum(tabs, 1)));
        waitFor("the absent pupils' count", () -> "Total pupils: 2".equals(sum(tabs, 0)));

        // one class: its own absences
        pick(screen.findViewById(R.id.spinnerSchool), screen.getString(R.string.by_class));
        waitFor("the first class's absence turns", () -> "Total absence turns: 1".equals(sum(tabs, 1)));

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
        assertEquals("Trần Văn Hạnh", texts(absent[0], R.id.tvName).get(0));
        assertEquals("1 turns", texts(absent[0], R.id.tvTotal).get(0));

        absent[0].getChildAt(0).findViewById(R.id.llLink).performClick();
        Intent pupil = shadowOf(screen).getNextStartedActivity();
        InfoDiligenceStudentActivity sheet = Robolectric.buildActivity(InfoDiligenceStudentActivity.class, pupil).setup().get();
        waitFor("the pupil's absences", () -> texts(sheet.findViewById(R.id.rvData), R.id.tvDate).size() == 1);
        assertEquals("Trần Văn Hạnh", ((TextView) sheet.findViewById(R.id.tvName)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tvHasApply)).getText().toString());
        assertEquals("0", ((TextView) sheet.findViewById(R.id.tvNoApply)).getText().toString());
        assertEquals(List.of("03/11/2026"), texts(sheet.findViewById(R.id.rvData), R.id.tvDate));
        assertEquals(List.of("Permitted"), texts(sheet.findViewById(R.id.rvData), R.id.tvDiligence));
    }

    /** Sets one date of the range picker to that day of November 2026. */
    private static void pickDate(CalendarOptionDayActivity picker, int field, int day) {
        picker.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2026, Calendar.NOVEMBER, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The total line of a chart tab, or null while the tab has no view. */
    private static String sum(ViewPager tabs, int index) {
        if (!(tabs.getAdapter() instanceof TrackbookPagerAdapter) || tabs.getAdapter().getCount() <= index) {
            return null;
        }
        View page = ((TrackbookPagerAdapter) tabs.getAdapter()).getItem(index).getView();
        return page == null ? null : ((TextView) page.findViewById(R.id.tvSumStudent)).getText().toString();
    }
}
