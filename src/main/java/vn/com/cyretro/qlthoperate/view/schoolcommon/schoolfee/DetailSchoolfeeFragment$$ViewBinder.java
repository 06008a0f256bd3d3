/*
 * Stores the detail sheet's recycler view and title text view on the fragment, each found by id in
 * the inflated layout and cast to the field's type. Both lookups are required, and unbind sets the
 * two fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DetailSchoolfeeFragment$$ViewBinder<T extends DetailSchoolfeeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.tvTitle = null;
    }
}
