/*
 * Fills a count cell holder's number, label and card fields by id lookup in the inflated cell, and
 * nulls them on unbind.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.breakdown;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemBreakdownItemBinder$ViewHolder$$ViewBinder<T extends ItemBreakdownItemBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup throws when the id is absent or the view is not of the field's type, so the cell
    // layout must define all three ids.
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.cvItem = finder.castView(finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'"), R.id.cvItem, "field 'cvItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.tvName = null;
    target.cvItem = null;
  }
}
