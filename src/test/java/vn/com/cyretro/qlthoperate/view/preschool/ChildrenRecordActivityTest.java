/*
 * Logs in as a principal and opens ChildrenRecordActivity, then checks the pie chart and legend
 * for pupils grouped by age. It then switches the first spinner to grouping by ethnic group and
 * checks the legend again. Rows are read as lists of texts by view id, so both the order and the
 * values of the rows are asserted.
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

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.ChildrenRecordActivity;

/** The children record, pupils grouped by age, then by ethnic group. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenRecordActivityTest {

    @Test
    public void pieAndLegendByAgeThenByEthnicGroup() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        ChildrenRecordActivity screen = Robolectric.buildActivity(ChildrenRecordActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        waitFor("the age groups", () -> texts(list, R.id.tvName).size() == 4);
        assertEquals(List.of("Nhà trẻ", "3-4 tuổi", "4-5 tuổi", "5-6 tuổi"), texts(list, R.id.tvName));
        assertEquals(List.of("8", "8", "8", "8"), texts(list, R.id.tvNumber));
        // 8 pupils in each of 4 groups is 32 in all, and 8 / 32 gives 25%.
        assertEquals(List.of("(25%)", "(25%)", "(25%)", "(25%)"), texts(list, R.id.tvPercent));
        assertEquals(4, ((PieChart) list.getChildAt(0).findViewById(R.id.pieChart)).getData().getEntryCount());

        // pick selects the spinner entry whose text matches the by-ethnic-group label.
        pick(screen.findViewById(R.id.spinner1), screen.getString(R.string.statistic_children_by_nation));
        waitFor("the ethnic groups", () -> texts(list, R.id.tvName).equals(List.of("Kinh", "Tày", "Mường")));
        assertEquals(List.of("29", "2", "1"), texts(list, R.id.tvNumber));
        // The total is again 29 + 2 + 1 = 32, so 29/32 = 90.625 shows as 90.6, 2/32 = 6.25 as 6.3
        // and 1/32 = 3.125 as 3.1, each rounded to one decimal place.
        assertEquals(List.of("(90.6%)", "(6.3%)", "(3.1%)"), texts(list, R.id.tvPercent));
    }
}
