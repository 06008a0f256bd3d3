/*
 * Hosts the department dashboard fragment inside a bare FragmentActivity, the way the main screen
 * hosts it: wrapped in a LazyTabFragment, added synchronously, then marked visible. After login,
 * the test polls the cards RecyclerView until the nutrition card is filled, then reads the five
 * cards by child position. Two spinners are then exercised. The pupils card switches from ethnic
 * groups to genders, and the scale card switches from pupils to teachers. Each change is awaited
 * on a freshly laid-out list.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static org.junit.Assert.assertEquals;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.DEPARTMENT_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.laidOut;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.LazyTabFragment;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.InforMainDepartmentFragment;

/**
 * A department login's first tab, hosted as the main screen hosts it (a lazy tab made
 * visible), with its cards from the stand-in; the pupils card answers by ethnic group or by
 * gender, the scale card pupils or teachers, as picked.
 */
@RunWith(RobolectricTestRunner.class)
public class InforMainDepartmentFragmentTest {

    @Test
    public void schoolYearThenTheCards() throws Exception {
        login("SGD-HN", "chuyenvien.sgdhn", PASSWORD, DEPARTMENT_LOGIN);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LazyTabFragment tab = LazyTabFragment.newInstance(InforMainDepartmentFragment.class);
        // commitNow attaches the tab synchronously, so the visibility hint below reaches a
        // fragment that is already added.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The visibility hint is what the lazy tab waits for, so the poll below keeps checking
        // until its content view exists.
        tab.setUserVisibleHint(true);
        waitFor("the tab", () -> host.findViewById(R.id.rvData) != null);
        RecyclerView cards = host.findViewById(R.id.rvData);

        // laidOut forces a layout pass so every card is bound before it is read; the other cards
        // are read right after this card is filled.
        waitFor("the nutrition counters", () -> texts(laidOut(cards), R.id.tvStunting).equals(List.of("15")));
        // The school year is cached during the load, and the default of 0 makes an unset value
        // fail the check.
        assertEquals(2027, MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0));
        // Cards are addressed by child index: 0 fluctuations, 1 scale, 2 pupils, 3 nutrition, 4
        // overview.
        View nutrition = cards.getChildAt(3);
        assertEquals("9", ((TextView) nutrition.findViewById(R.id.tvLightWeight)).getText().toString());
        assertEquals("11", ((TextView) nutrition.findViewById(R.id.tvOverWeight)).getText().toString());
        assertEquals("6", ((TextView) nutrition.findViewById(R.id.tvFat)).getText().toString());

        // The fluctuations card nests its own list, and its five values follow the same order as
        // on the fluctuations screen.
        RecyclerView fluctuations = cards.getChildAt(0).findViewById(R.id.rvFluctuation);
        assertEquals(List.of("57", "2.5", "3", "11", "7"), texts(fluctuations, R.id.tvValue));
        assertEquals("Total pupils: 947", ((TextView) cards.getChildAt(1).findViewById(R.id.tvTotal)).getText().toString());
        // the pupils card answers the ethnic groups only, adding up to the same pupils
        assertEquals(List.of("Kinh", "Mường", "Tày"), texts(cards.getChildAt(2).findViewById(R.id.rvData), R.id.tvName));
        assertEquals("Total pupils: 947", ((TextView) cards.getChildAt(2).findViewById(R.id.tvSumStudent)).getText().toString());
        // The overview card's nested list is laid out before its three children are counted.
        assertEquals(3, laidOut(cards.getChildAt(4).findViewById(R.id.rvDataOverview)).getChildCount());
        // The adapter holds exactly five cards, so the indices used above cover all of them.
        assertEquals(5, cards.getAdapter().getItemCount());

        // Picking an entry re-queries only that card; each poll reads the card from a fresh
        // layout, so the check sees the card as rebound.
        pick(cards.getChildAt(2).findViewById(R.id.spinner), host.getString(R.string.by_gender));
        waitFor("the genders", () -> texts(laidOut(cards).getChildAt(2).findViewById(R.id.rvData), R.id.tvName).equals(List.of("Nam", "Nữ")));

        // The scale card's total changes from a pupil count to a teacher count, and the poll
        // compares the whole label text.
        pick(cards.getChildAt(1).findViewById(R.id.spinnerResult), host.getString(R.string.total_teacher));
        waitFor("the teachers", () -> ((TextView) laidOut(cards).getChildAt(1).findViewById(R.id.tvTotal)).getText().toString().equals("Total teachers: 154"));
    }
}
