/*
 * ButterKnife binding for the nutrition screen. bind looks up six required views in the activity's
 * layout and casts every one except the status-bar spacer to its field's declared type; unbind
 * clears the same six fields. A missing id, or a view of the wrong type, makes binding throw with
 * a message naming the field.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class NutritionActivity$$ViewBinder<T extends NutritionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    // The status-bar spacer is stored as a plain View, so it needs no cast.
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'");
    target.tvSeeMore = finder.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.spinnerByClass, "field 'spinnerByClass'");
    target.spinnerByClass = finder.castView(view, R.id.spinnerByClass, "field 'spinnerByClass'");
  }

  @Override
  public void unbind(T target) {
    target.heightStatusBar = null;
    target.toolbar = null;
    target.rvData = null;
    target.tvSeeMore = null;
    target.spinner = null;
    target.spinnerByClass = null;
  }
}
