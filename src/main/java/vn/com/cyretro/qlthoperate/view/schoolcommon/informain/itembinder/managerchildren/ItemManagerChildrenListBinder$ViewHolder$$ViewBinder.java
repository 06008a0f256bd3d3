/*
 * Binds the nested RecyclerView of the child menu list holder from its layout and nulls it on
 * unbind; the holder configures this view right after binding, so it must be present.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.managerchildren;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemManagerChildrenListBinder$ViewHolder$$ViewBinder<T extends ItemManagerChildrenListBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvDataOverview, "field 'rvDataOverview'");
        target.rvDataOverview = finder.castView(view, R.id.rvDataOverview, "field 'rvDataOverview'");
    }

    @Override
    public void unbind(T target) {
        target.rvDataOverview = null;
    }
}
