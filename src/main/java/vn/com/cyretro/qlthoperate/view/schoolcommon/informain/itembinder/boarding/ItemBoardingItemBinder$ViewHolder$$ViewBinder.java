/*
 * Fills a boarding item holder's three view fields by id lookup in the inflated row, and nulls
 * them again on unbind.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.boarding;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemBoardingItemBinder$ViewHolder$$ViewBinder<T extends ItemBoardingItemBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup throws if the id is missing from the layout or the view found has a different
    // type from the field.
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.cvItem = finder.castView(finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'"), R.id.cvItem, "field 'cvItem'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.cvItem = null;
  }
}
