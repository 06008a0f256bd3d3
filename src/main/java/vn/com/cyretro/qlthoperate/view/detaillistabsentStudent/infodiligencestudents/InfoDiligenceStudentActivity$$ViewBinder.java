/*
 * ButterKnife binder for InfoDiligenceStudentActivity. bind finds seven required views by id:
 * background, avatar, name, class, link area, list and bottom sheet. It casts each view to its
 * field's type and stores it in the activity. unbind nulls all seven fields, and the activity
 * calls it from onDestroy.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class InfoDiligenceStudentActivity$$ViewBinder<T extends InfoDiligenceStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Every lookup uses findRequiredView, so a layout missing any of these ids fails at bind time
    // rather than later.
    view = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.vBackground = view;
    // castView checks the found view against the field type, such as ImageView for ivAvatar, and
    // reports this id and field name if they don't match.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.llLink, "field 'llLink'");
    target.llLink = finder.castView(view, R.id.llLink, "field 'llLink'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.flBottomSheet, "field 'flBottomSheet'");
    target.flBottomSheet = finder.castView(view, R.id.flBottomSheet, "field 'flBottomSheet'");
  }

  @Override
  public void unbind(T target) {
    // Runs from ButterKnife.unbind in the activity's onDestroy and drops all seven view
    // references.
    target.vBackground = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.llLink = null;
    target.rvData = null;
    target.flBottomSheet = null;
  }
}
