package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.PRINCIPAL;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.loginAs;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.texts;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.waitFor;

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
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackbookPagerAdapter;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity;

/**
 * Attendance for the whole school, a custom range through the date-range picker, the
 * absent pupils and one pupil's absences.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackBookActivityTest {

    @Test
    public void chartsCustomRangeAbsentPupilsAndOnePupil() throws Exception {
        loginAs("MN-HN-01", "hieutruong.mnhn", PRINCIPAL);
        TrackBookActivity screen = Robolectric.buildActivity(TrackBookActivity.class, new Intent()).setup().get();
        ViewPager tabs = screen.findViewById(R.id.vpChartStatisticUsing);
        waitFor("the absent pupils' chart", () -> "Total pupils: 32".equals(sum(tabs, 0)));

        MISASpinner<?> time = screen.findViewById(R.id.spinnerTime);
        pick(time, screen.getString(R.string.to_date_from_date));
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertEquals(CalendarOptionDayActivity.class.getName(), calendar.getComponent().getClassName());
        CalendarOptionDayActivity picker = Robolectric.buildActivity(CalendarOptionDayActivity.class, calendar).setup().get();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -7);
        picker.findViewById(R.id.tvStartDate).performClick();
        DatePickerDialog startPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        startPicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        startPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        picker.findViewById(R.id.tvDone).performClick();
        String today = MISACommon.convertDateToString(new Date(), "dd/MM/yyyy");
        assertEquals(MISACommon.convertDateToString(start.getTime(), "dd/MM/yyyy") + " - " + today, time.getText());
        waitFor("the absence turns' chart", () -> "Total absence turns: 3".equals(sum(tabs, 1)));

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

    /** The total line of a chart tab, or null while the tab has no view. */
    private static String sum(ViewPager tabs, int index) {
        if (!(tabs.getAdapter() instanceof TrackbookPagerAdapter) || tabs.getAdapter().getCount() <= index) {
            return null;
        }
        View page = ((TrackbookPagerAdapter) tabs.getAdapter()).getItem(index).getView();
        return page == null ? null : ((TextView) page.findViewById(R.id.tvSumStudent)).getText().toString();
    }
}
