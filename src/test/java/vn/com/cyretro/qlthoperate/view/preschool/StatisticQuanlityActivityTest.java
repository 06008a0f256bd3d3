/*
 * Tests the quality statistics screen in two modes. First comes the per-grade boy/girl view, whose
 * header and four grade rows are checked. Then the first spinner is switched to children per
 * class, which shows the same four names without boy counts and a chart of four entries.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static org.junit.Assert.assertEquals;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PRINCIPAL_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.StatisticQuanlityActivity;

/** Quality statistics, the boy/girl ratio per grade, then children per class. */
@RunWith(RobolectricTestRunner.class)
public class StatisticQuanlityActivityTest {

    @Test
    public void boyGirlRatioThenChildrenPerClass() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        StatisticQuanlityActivity screen = Robolectric.buildActivity(StatisticQuanlityActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        waitFor("the grades", () -> texts(list, R.id.tvBoy).size() == 4);
        assertEquals("32 pupils", ((TextView) list.getChildAt(0).findViewById(R.id.tvTilte)).getText().toString());
        // Each grade has 8 pupils, 32 in all. Percentages show one decimal at most: 18 of 32 is
        // 56.25% and shows as 56.3%, 5 of 8 shows 62.5%, and 4 of 8 shows 50%.
        assertEquals("18 (56.3%)", ((TextView) list.getChildAt(0).findViewById(R.id.tvRatioBoy)).getText().toString());
        assertEquals(List.of("Nhà trẻ 24-36 tháng", "Mẫu giáo bé", "Mẫu giáo nhỡ", "Mẫu giáo lớn"), texts(list, R.id.tvName));
        assertEquals(List.of("Boys: 5 (62.5%)", "Boys: 4 (50%)", "Boys: 5 (62.5%)", "Boys: 4 (50%)"), texts(list, R.id.tvBoy));

        pick(screen.findViewById(R.id.spinner1), screen.getString(R.string.ratio_children_class));
        // Both conditions are needed: no tvBoy rows left proves the per-grade rows are gone, and
        // four names proves the per-class rows have arrived.
        waitFor("the classes", () -> texts(list, R.id.tvBoy).isEmpty() && texts(list, R.id.tvName).size() == 4);
        assertEquals(List.of("Nhà trẻ 24-36 tháng", "Mẫu giáo bé", "Mẫu giáo nhỡ", "Mẫu giáo lớn"), texts(list, R.id.tvName));
        assertEquals(4, ((BarChart) list.getChildAt(0).findViewById(R.id.barChart)).getData().getEntryCount());
    }
}
