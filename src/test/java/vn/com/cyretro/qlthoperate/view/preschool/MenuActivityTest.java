/*
 * Robolectric tests of MenuActivity. Each test logs in a preschool principal with
 * ShellSession.login, builds the activity and waits until the day ViewPager's adapter has seven
 * pages. The checks read the week saved in Realm through RealmController, the backgrounds of the
 * weekday icons, and the texts the day pages show. page switches the pager and waits for that
 * day's fragment view, line reads a page's lnNoData message, shown collects the current page's
 * texts, and pickClass opens the class list and taps a row.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PRINCIPAL_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.laidOut;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.realm.RealmController;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;
import vn.com.cyretro.qlthoperate.view.preschool.menu.MenuActivity;
import vn.com.cyretro.qlthoperate.view.preschool.menu.MenuWeekPagerAdapter;

/** The weekly menu of the first class, saved in and read back from Realm. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void weekOfMealsHolidayAndWeekendFromTheSavedMenu() throws Exception {
        // Logs in with the account whose saved menu the assertions below expect.
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        MenuActivity screen = Robolectric.buildActivity(MenuActivity.class, new Intent()).setup().get();
        ViewPager days = screen.findViewById(R.id.vpMenuDay);

        waitFor("the week's pages", () -> days.getAdapter() != null && days.getAdapter().getCount() == 7);
        assertEquals("Nhà trẻ 24-36 tháng", ((TextView) screen.findViewById(R.id.tvClassName)).getText().toString());
        // The week stored in Realm has seven days, and the first day holds three meals.
        List<MenuDay> saved = RealmController.getInstance().getMenuDays();
        assertEquals(7, saved.size());
        assertEquals(3, saved.get(0).getMealList().size());
        // The Friday icon is drawn from background_circle_red, while the Thursday icon has no
        // background at all.
        assertEquals(R.drawable.background_circle_red, shadowOf(screen.findViewById(R.id.ivFriday).getBackground()).getCreatedFromResId());
        assertEquals(null, screen.findViewById(R.id.ivThursday).getBackground());

        // texts lays the RecyclerView out at 1080 by 6000 first, so every meal row is bound before
        // the names are read.
        assertEquals(List.of("Cháo thịt bằm", "Cơm, cá sốt cà chua, canh bí", "Sữa chua"), texts(page(days, 0).findViewById(R.id.rvMenuDay), R.id.tvNameFood));
        // Day 3 has no meals and shows no_data_menu, day 4 shows a holiday name, and day 6 shows
        // the weekend text.
        assertEquals(screen.getString(R.string.no_data_menu), line(days, 3));
        assertEquals("Giỗ Tổ Hùng Vương", line(days, 4));
        assertEquals(screen.getString(R.string.weekendly), line(days, 6));

        // a grade without a menu: an empty week, the no-menu state and no loading dialog left open
        pickClass(screen, 2);
        waitFor("the no-menu state", () -> screen.findViewById(R.id.llNoMenu).getVisibility() == View.VISIBLE);
        assertEquals("Mẫu giáo nhỡ", ((TextView) screen.findViewById(R.id.tvClassName)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // another grade: its own menu
        pickClass(screen, 3);
        // The pager becoming visible again marks that the third grade's menu has loaded.
        waitFor("the other grade's menu", () -> days.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Cơm, thịt kho trứng"), texts(page(days, 0).findViewById(R.id.rvMenuDay), R.id.tvNameFood));
    }

    @Test
    public void daNangFirstClassHasTwoDaysOfMenu() throws Exception {
        login("MN-DN-01", "hieutruong.mndn", PASSWORD, PRINCIPAL_LOGIN);
        MenuActivity screen = Robolectric.buildActivity(MenuActivity.class, new Intent()).setup().get();
        ViewPager days = screen.findViewById(R.id.vpMenuDay);

        waitFor("the week's pages", () -> days.getAdapter() != null && days.getAdapter().getCount() == 7);
        assertEquals(List.of("Bánh mì, sữa tươi", "Cơm, gà kho nấm, canh cải"), texts(page(days, 0).findViewById(R.id.rvMenuDay), R.id.tvNameFood));
        assertEquals(List.of("Mì nấu thịt bò"), texts(page(days, 1).findViewById(R.id.rvMenuDay), R.id.tvNameFood));
        assertEquals(screen.getString(R.string.no_data_menu), line(days, 2));
    }

    @Test
    public void todaysPageKeepsItsMenuWhenTheScreenIsRecreated() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        ActivityController<MenuActivity> screen = Robolectric.buildActivity(MenuActivity.class, new Intent()).setup();
        ViewPager days = screen.get().findViewById(R.id.vpMenuDay);
        // An empty result means the page still shows only the layout defaults, so the wait lasts
        // until real meals or a message appear.
        waitFor("today's page", () -> days.getAdapter() != null && !shown(days).isEmpty());
        List<String> today = shown(days);

        // as after a rotation: the reloaded week's adapter takes over the pages the system restored
        screen.recreate();
        ViewPager again = screen.get().findViewById(R.id.vpMenuDay);
        waitFor("the reloaded week", () -> again.getAdapter() != null && again.getAdapter().getCount() == 7);
        // After recreate, the current page must show exactly what it showed before.
        assertEquals(today, shown(again));
    }

    private static void pickClass(MenuActivity screen, int row) {
        screen.findViewById(R.id.lnTitleToolbar).performClick();
        // laidOut binds the class rows so that getChildAt(row) finds a view; the row counts
        // laid-out children from the top of the list.
        laidOut(screen.findViewById(R.id.rcSelectClass)).getChildAt(row).performClick();
    }

    private static View page(ViewPager days, int index) throws InterruptedException {
        days.setCurrentItem(index, false);
        View[] view = new View[1];
        // A one-slot array carries the view out of the lambda. getItem returns the day's fragment,
        // whose view stays null until the pager has created it.
        waitFor("page " + index, () -> (view[0] = ((MenuWeekPagerAdapter) days.getAdapter()).getItem(index).getView()) != null);
        return view[0];
    }

    /** What the current page shows: its meals, or its line; nothing for the layout's defaults. */
    private static List<String> shown(ViewPager days) {
        // Goes through instantiateItem, the same path the pager uses, so that after recreate it
        // reaches the page the system restored.
        View page = ((Fragment) days.getAdapter().instantiateItem(days, days.getCurrentItem())).getView();
        List<String> shown = new ArrayList<>(texts(page.findViewById(R.id.rvMenuDay), 0));
        shown.addAll(texts(page.findViewById(R.id.lnNoData), 0));
        return shown;
    }

    private static String line(ViewPager days, int index) throws InterruptedException {
        View page = page(days, index);
        // Asserts lnNoData is visible so that line only reads a page that shows a message instead
        // of meals.
        assertEquals(View.VISIBLE, page.findViewById(R.id.lnNoData).getVisibility());
        return ((TextView) page.findViewById(R.id.tvContent)).getText().toString();
    }
}
