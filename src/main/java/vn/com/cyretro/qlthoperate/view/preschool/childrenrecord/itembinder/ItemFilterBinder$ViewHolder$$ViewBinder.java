/*
 * Assigns the spinnerType field of an ItemFilterBinder$ViewHolder from the view with id
 * spinnerType, looked up as a required view in source and cast to the field's type. On unbind, the
 * field is set back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemFilterBinder$ViewHolder$$ViewBinder<T extends ItemFilterBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinnerType, "field 'spinnerType'");
    target.spinnerType = finder.castView(view, R.id.spinnerType, "field 'spinnerType'");
  }

  @Override public void unbind(T target) {
    target.spinnerType = null;
  }
}
