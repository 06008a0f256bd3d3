/*
 * Builds one page per menu day for a view pager. All fragments are created in the constructor.
 * getItem hands the fragment at that position its day from the list before returning it. The page
 * count is fixed by the list size at construction.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;

/**
 * Adapter view pager cho module menu
 */
public class MenuWeekPagerAdapter extends FragmentStatePagerAdapter {


    private List<MenuWeekFragment> fragments;

    private List<MenuDay> menuDays;

    public MenuWeekPagerAdapter(FragmentManager fm, List<MenuDay> menuDays) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.menuDays = menuDays;
        if (menuDays.size() > 0) {
            for (int i = 0; i < menuDays.size(); i++) {
                fragments.add(new MenuWeekFragment());
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        MenuWeekFragment fragment=this.fragments.get(position);
        // The day is set on every request, before the pager creates the page's view, so a reused
        // fragment always shows the day at its position.
        fragment.setMenuDay(this.menuDays.get(position));
        return fragment;


    }
}
