/*
 * Copies the nested grid and the detail row of an ItemDiligenceV2Binder row into its ViewHolder
 * fields, and nulls them on unbind. Both ids are required: the finder throws when either is
 * missing, before the holder's constructor goes on to configure the grid.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDiligenceV2Binder$ViewHolder$$ViewBinder<T extends ItemDiligenceV2Binder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvDataOverview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvDataOverview, "field 'rvDataOverview'"), R.id.rvDataOverview, "field 'rvDataOverview'");
    target.lnDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'"), R.id.lnDetail, "field 'lnDetail'");
  }

  @Override
  public void unbind(T target) {
    target.rvDataOverview = null;
    target.lnDetail = null;
  }
}
