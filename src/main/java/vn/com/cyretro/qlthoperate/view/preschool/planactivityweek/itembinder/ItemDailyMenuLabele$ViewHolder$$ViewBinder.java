/*
 * Binds the two images and two text fields of ItemDailyMenuLabele's ViewHolder to the views with
 * matching ids in the given source, and nulls them on unbind. A missing id makes findRequiredView
 * fail with the quoted field description.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDailyMenuLabele$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemDailyMenuLabele.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imTitle = finder.castView((View) finder.findRequiredView(source, R.id.imTitle, "field 'imTitle'"), R.id.imTitle, "field 'imTitle'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvDetail = finder.castView((View) finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'"), R.id.tvDetail, "field 'tvDetail'");
    target.imTitle2 = finder.castView((View) finder.findRequiredView(source, R.id.imTitle2, "field 'imTitle2'"), R.id.imTitle2, "field 'imTitle2'");
  }

  @Override
  public void unbind(T target) {
    // Releasing all four references lets the row's views be collected after unbinding.
    target.imTitle = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.imTitle2 = null;
  }
}
