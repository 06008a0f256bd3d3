/*
 * Test helpers that build the main activity on an already logged-in cache and switch its bottom
 * tabs. openTab selects an item, idles the looper, then reaches through the pager adapter to the
 * fragment hosted by the tab's placeholder.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import vn.com.cyretro.qlthoperate.R;

/** Test support: the main screen started on a logged-in cache, and its tabs. */
public final class MainTabs {
    private MainTabs() {
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ShellSession.idle();
        return main;
    }

    /** Taps a bottom bar item and returns the real tab that its placeholder built. */
    public static Fragment openTab(MainActivity main, int itemId) {
        BottomNavigationView nav = main.findViewById(R.id.btNavigationView);
        nav.setSelectedItemId(itemId);
        ShellSession.idle();
        ViewPager pager = main.findViewById(R.id.viewpagerMain);
        // Each pager page is a placeholder whose child manager holds the real tab in
        // tab_fragment_container. getItem is read at the current index after the selection has
        // moved the pager.
        Fragment placeholder = ((MainPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return placeholder.getChildFragmentManager().findFragmentById(R.id.tab_fragment_container);
    }
}
