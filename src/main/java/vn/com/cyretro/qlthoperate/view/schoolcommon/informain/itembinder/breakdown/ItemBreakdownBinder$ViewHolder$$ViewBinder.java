/*
 * Fills the breakdown holder's grid and detail-link fields by id lookup in the inflated layout,
 * and clears both on unbind so the holder drops its view references.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.breakdown;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemBreakdownBinder$ViewHolder$$ViewBinder<T extends ItemBreakdownBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvDataOverview = finder.castView(finder.findRequiredView(source, R.id.rvDataOverview, "field 'rvDataOverview'"), R.id.rvDataOverview, "field 'rvDataOverview'");
    // As with the grid, a missing id or a view that is not a LinearLayout makes the lookup throw.
    target.lnDetail = finder.castView(finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'"), R.id.lnDetail, "field 'lnDetail'");
  }

  @Override
  public void unbind(T target) {
    target.rvDataOverview = null;
    target.lnDetail = null;
  }
}
