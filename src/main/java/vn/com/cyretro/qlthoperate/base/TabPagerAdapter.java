/*
 * Pager adapter over two parallel lists holding a fragment and a title per page, filled through
 * addFragment.
 */
package vn.com.cyretro.qlthoperate.base;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    @Override
    public int getCount() {
        // The page count comes from fragments alone; addFragment and clear keep titles the same
        // length.
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Neither clear nor addFragment calls notifyDataSetChanged on the adapter.
     */
    public final void clear() {
        this.fragments.clear();
        this.titles.clear();
    }

    public final void addFragment(Fragment fragment, String title) {
        // The null checks throw before either list changes, so the two lists never fall out of
        // step.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fm, "fm");
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }
}
