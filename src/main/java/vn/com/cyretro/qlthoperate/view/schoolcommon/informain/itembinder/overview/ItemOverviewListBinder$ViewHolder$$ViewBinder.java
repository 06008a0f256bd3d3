/*
 * Assigns the single RecyclerView of an overview list holder from its source view with a required
 * lookup and typed cast, and sets it back to null in unbind.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.overview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemOverviewListBinder$ViewHolder$$ViewBinder<T extends ItemOverviewListBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvDataOverview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvDataOverview, "field 'rvDataOverview'"), R.id.rvDataOverview, "field 'rvDataOverview'");
    }

    @Override
    public void unbind(T target) {
        target.rvDataOverview = null;
    }
}
