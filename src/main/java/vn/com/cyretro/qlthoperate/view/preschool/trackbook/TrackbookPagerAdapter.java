/*
 * Supplies the trackbook ViewPager with fragments in the order they were passed to addFragment,
 * and titles the first two tabs as the absent-student count and the break count.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;

public class TrackbookPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Pages in display order; getCount and getItem read this list directly, so a page exists only
     * after it has been added here.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private Context context;

    public TrackbookPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    // page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // page position: always recreate the pages
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    // page at the given position
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment){
        this.fragments.add(fragment);
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past 1 get an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = context.getString(R.string.number_of_student_absent);
                break;
            case 1:
                title = context.getString(R.string.number_of_breaks);
                break;
        }
        return title;
    }
}
