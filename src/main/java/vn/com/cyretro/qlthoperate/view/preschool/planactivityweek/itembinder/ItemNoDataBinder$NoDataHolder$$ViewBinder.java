/*
 * Binds NoDataHolder's text and image fields to the tvContent and ivNoInfor views in the given
 * source, fails through findRequiredView when either id is absent, and nulls both fields on
 * unbind.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoDataBinder$NoDataHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemNoDataBinder.NoDataHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.ivNoInfor = finder.castView((View) finder.findRequiredView(source, R.id.ivNoInfor, "field 'ivNoInfor'"), R.id.ivNoInfor, "field 'ivNoInfor'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.ivNoInfor = null;
  }
}
