package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession.texts;
import static vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.HeaderTimeTable;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter.TimeTableFilterBottomSheet;

/**
 * Timetable on first use: with no class chosen the filter sheet opens, a grade then a class is
 * picked, the choice is remembered and the day's lessons show grouped under session headers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class TimeTableActivityTest {

    @Test
    public void pickingAGradeThenAClassShowsTheDaysLessonsBySession() throws Exception {
        PrincipalSession.login("TH-HN-01", "hieutruong.thhn");
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        waitFor(() -> PrincipalSession.fragment(activity, TimeTableFilterBottomSheet.class) != null);
        TimeTableFilterBottomSheet sheet = PrincipalSession.fragment(activity, TimeTableFilterBottomSheet.class);
        assertNotNull(sheet);
        RecyclerView classes = sheet.getDialog().findViewById(R.id.rcvClass);
        waitFor(() -> classes.getChildCount() > 0);
        // the row shows "Lớp <name>"; the cache holds the class itself
        String className = texts(classes, R.id.tvClassName).get(0).replaceFirst("^Lớp ", "");
        classes.getChildAt(0).performClick();
        waitFor(() -> activity.adapter.getItems().stream().anyMatch(item -> item instanceof HeaderTimeTable)
                || activity.noDataLayout.getVisibility() == View.VISIBLE);
        assertTrue(MISACache.getInstance().getStringValue("CACHE_TIME_TABLE_CLASS_FILTER").contains(className));
        assertFalse(texts(activity.recyclerView, R.id.tvHeader).isEmpty());
    }
}
