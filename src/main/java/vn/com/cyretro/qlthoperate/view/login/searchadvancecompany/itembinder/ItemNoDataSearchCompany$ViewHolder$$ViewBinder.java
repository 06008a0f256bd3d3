/*
 * Looks up tvNoData in the source view and assigns it to an ItemNoDataSearchCompany.ViewHolder,
 * failing with an error that names the field if the id is missing. Unbind clears the reference.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoDataSearchCompany$ViewHolder$$ViewBinder<T extends ItemNoDataSearchCompany.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    target.tvNoData = null;
  }
}
