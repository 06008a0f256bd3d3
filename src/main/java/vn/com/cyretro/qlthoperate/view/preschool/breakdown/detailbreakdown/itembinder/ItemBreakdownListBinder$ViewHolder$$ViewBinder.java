/*
 * Binds the rvDataOverview field of ItemBreakdownListBinder.ViewHolder to its layout view by id
 * through ButterKnife and clears it in unbind; the holder constructor calls bind before it
 * configures the list.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.itembinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemBreakdownListBinder$ViewHolder$$ViewBinder<T extends ItemBreakdownListBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
