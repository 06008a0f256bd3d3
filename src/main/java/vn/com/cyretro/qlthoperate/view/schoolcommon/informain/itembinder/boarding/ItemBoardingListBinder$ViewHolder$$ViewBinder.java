/*
 * Fills the single list field of a boarding group holder by id lookup in the inflated layout and
 * clears it on unbind; the lookup throws if the id is missing or the view is not a RecyclerView.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.boarding;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemBoardingListBinder$ViewHolder$$ViewBinder<T extends ItemBoardingListBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvDataOverview = finder.castView(finder.findRequiredView(source, R.id.rvDataOverview, "field 'rvDataOverview'"), R.id.rvDataOverview, "field 'rvDataOverview'");
  }

  @Override
  public void unbind(T target) {
    target.rvDataOverview = null;
  }
}
