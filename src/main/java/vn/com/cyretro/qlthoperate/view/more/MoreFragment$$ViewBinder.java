/*
 * Connects MoreFragment's view fields to the inflated layout. bind looks up each id in the source
 * view and stores it in the matching field, and unbind clears every field again. MoreFragment
 * reaches these two methods through ButterKnife.bind after inflation and ButterKnife.unbind in
 * onDestroyView. The fields are package-private, so this class in the same package can assign them
 * directly. Every lookup is required, so a layout missing one of these ids fails at bind time
 * instead of leaving a null field.
 */
package vn.com.cyretro.qlthoperate.view.more;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * T is bounded by MoreFragment, so every field written below exists on the target.
 */
public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A field typed as plain View needs no castView. The description string names the field in the
    // exception raised when the id is missing.
    target.heightStatusBar = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    view = finder.findRequiredView(source, R.id.tvHelp, "field 'tvHelp'");
    // castView casts to the field's declared type, so a layout element of another type fails here
    // rather than at first use.
    target.tvHelp = finder.castView(view, R.id.tvHelp, "field 'tvHelp'");
    view = finder.findRequiredView(source, R.id.ivAvatarStudent, "field 'ivAvatarStudent'");
    target.ivAvatarStudent = finder.castView(view, R.id.ivAvatarStudent, "field 'ivAvatarStudent'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.ivMoreInfor, "field 'ivMoreInfor'");
    target.ivMoreInfor = finder.castView(view, R.id.ivMoreInfor, "field 'ivMoreInfor'");
    view = finder.findRequiredView(source, R.id.viewInforStudent, "field 'viewInforStudent'");
    target.viewInforStudent = finder.castView(view, R.id.viewInforStudent, "field 'viewInforStudent'");
    view = finder.findRequiredView(source, R.id.btnChangePassword, "field 'btnChangePassword'");
    target.btnChangePassword = finder.castView(view, R.id.btnChangePassword, "field 'btnChangePassword'");
    target.vSeparate = finder.findRequiredView(source, R.id.vSeparate, "field 'vSeparate'");
    view = finder.findRequiredView(source, R.id.btnPasscode, "field 'btnPasscode'");
    target.btnPasscode = finder.castView(view, R.id.btnPasscode, "field 'btnPasscode'");
    view = finder.findRequiredView(source, R.id.btnReviewApp, "field 'btnReviewApp'");
    target.btnReviewApp = finder.castView(view, R.id.btnReviewApp, "field 'btnReviewApp'");
    view = finder.findRequiredView(source, R.id.btnDeveloper, "field 'btnDeveloper'");
    target.btnDeveloper = finder.castView(view, R.id.btnDeveloper, "field 'btnDeveloper'");
    view = finder.findRequiredView(source, R.id.btnIntroductForFriend, "field 'btnIntroductForFriend'");
    target.btnIntroductForFriend = finder.castView(view, R.id.btnIntroductForFriend, "field 'btnIntroductForFriend'");
    view = finder.findRequiredView(source, R.id.btnInformationProduct, "field 'btnInformationProduct'");
    target.btnInformationProduct = finder.castView(view, R.id.btnInformationProduct, "field 'btnInformationProduct'");
    view = finder.findRequiredView(source, R.id.btnSupport, "field 'btnSupport'");
    target.btnSupport = finder.castView(view, R.id.btnSupport, "field 'btnSupport'");
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the references to the destroyed view hierarchy while the fragment
    // instance lives on. Any field read after this sees null.
    target.heightStatusBar = null;
    target.tvHelp = null;
    target.ivAvatarStudent = null;
    target.tvName = null;
    target.tvClass = null;
    target.ivMoreInfor = null;
    target.viewInforStudent = null;
    target.btnChangePassword = null;
    target.vSeparate = null;
    target.btnPasscode = null;
    target.btnReviewApp = null;
    target.btnDeveloper = null;
    target.btnIntroductForFriend = null;
    target.btnInformationProduct = null;
    target.btnSupport = null;
    target.btnLogout = null;
  }
}
