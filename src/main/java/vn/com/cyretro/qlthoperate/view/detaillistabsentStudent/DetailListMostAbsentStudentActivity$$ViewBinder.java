/*
 * ButterKnife binder for DetailListMostAbsentStudentActivity. bind looks up four views in the
 * source by id and stores them in the activity's package-visible fields. unbind sets those same
 * fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DetailListMostAbsentStudentActivity$$ViewBinder<T extends DetailListMostAbsentStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails at once if the layout has no view with this id. vBackground is stored
    // without castView because its field is a plain View.
    view = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.vBackground = view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.flBottomSheet, "field 'flBottomSheet'");
    target.flBottomSheet = finder.castView(view, R.id.flBottomSheet, "field 'flBottomSheet'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops this activity's references to the views.
    target.vBackground = null;
    target.rvData = null;
    target.flBottomSheet = null;
    target.tvTitle = null;
  }
}
