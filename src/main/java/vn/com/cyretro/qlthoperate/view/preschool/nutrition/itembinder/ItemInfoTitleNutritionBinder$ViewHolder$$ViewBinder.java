/*
 * Fills an ItemInfoTitleNutritionBinder.ViewHolder's four view fields by finding each required
 * view by id in the source and casting it to the field's type. unbind clears the same four fields,
 * so bind has to run before the holder reads any of them.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemInfoTitleNutritionBinder$ViewHolder$$ViewBinder<T extends ItemInfoTitleNutritionBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated layout, and the quoted field
    // name is the one reported in that failure.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
    target.lnContent = finder.castView(view, R.id.lnContent, "field 'lnContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the holder stop referring to the views it was bound to.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTotal = null;
    target.lnContent = null;
  }
}
