/*
 * Adapter that backs a ViewPager with a list of fragments, which callers append with addFragment
 * before attaching it. The page count and the items come from that list in insertion order. Page
 * titles come from string resources chosen by position.
 */
package vn.com.cyretro.qlthoperate.view.login;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;

/**
 * Adapter cho các kiểu đăng nhập
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private Context context;

    public LoginPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Once the adapter is attached, the pager sees a newly added page only after
     * notifyDataSetChanged is called.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Positions 0 and 1 map to fixed resource titles; every other position gets an empty
        // title.
        switch (position) {
            case 0:
                title = context.getString(R.string.principal);
                break;
            case 1:
                title = context.getString(R.string.department_of_education);
                break;
        }
        return title;
    }

}
