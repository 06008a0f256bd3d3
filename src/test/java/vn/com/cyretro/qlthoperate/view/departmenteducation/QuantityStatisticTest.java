/*
 * Exercises the quantity statistics screen after a department login. The first card shows the
 * level's pupils per grade as a pie with a legend list. Its filter spinner switches the same card
 * to ethnic groups drawn as bars. Legend names and counts are read from the nested RecyclerView
 * inside card 0 and are polled until the asynchronous load has bound them.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static org.junit.Assert.assertEquals;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.DEPARTMENT_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.QuantityStatisticActivity;

/** Pupil counts of a level, by grade (pie) or by ethnic group (bars), with the legend. */
@RunWith(RobolectricTestRunner.class)
public class QuantityStatisticTest {

    @Test
    public void gradesAsPieThenEthnicGroupsAsBars() throws Exception {
        login("SGD-HN", "chuyenvien.sgdhn", PASSWORD, DEPARTMENT_LOGIN);
        QuantityStatisticActivity screen = Robolectric.buildActivity(QuantityStatisticActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        // Both the outer list and the legend fill asynchronously, so the poll checks that the card
        // exists before looking inside it.
        waitFor("the grades", () -> list.getChildCount() > 0
                && texts(list.getChildAt(0).findViewById(R.id.rvData), R.id.tvName).size() == 3);
        View card = list.getChildAt(0);
        RecyclerView legend = card.findViewById(R.id.rvData);
        assertEquals(List.of("Khối 10", "Khối 11", "Khối 12"), texts(legend, R.id.tvName));
        // Legend counts follow the names row by row, 320 pupils across the three grades.
        assertEquals(List.of("120 pupils", "110 pupils", "90 pupils"), texts(legend, R.id.tvNumber));
        PieChart pie = card.findViewById(R.id.pieChart);
        assertEquals(View.VISIBLE, pie.getVisibility());
        // The pie has one entry per grade, matching the three legend rows.
        assertEquals(3, pie.getData().getEntryCount());

        pick(card.findViewById(R.id.spinnerFilter), screen.getString(R.string.by_nation_minority));
        // The card is looked up afresh on every poll rather than reused from before the switch.
        waitFor("the ethnic groups", () -> texts(list.getChildAt(0).findViewById(R.id.rvData), R.id.tvName).equals(List.of("Kinh", "Mường")));
        card = list.getChildAt(0);
        assertEquals(List.of("300 pupils", "20 pupils"), texts(card.findViewById(R.id.rvData), R.id.tvNumber));
        BarChart bars = card.findViewById(R.id.barChart);
        assertEquals(View.VISIBLE, bars.getVisibility());
        // The bar chart has two entries, one per listed group.
        assertEquals(2, bars.getData().getEntryCount());
    }
}
