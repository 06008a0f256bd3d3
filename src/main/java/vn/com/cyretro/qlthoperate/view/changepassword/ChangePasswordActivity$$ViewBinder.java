/*
 * Connects ChangePasswordActivity to the views in its inflated layout through ButterKnife's
 * ViewBinder contract. bind looks up every annotated id through the supplied Finder and stores the
 * result in the matching field of the target. It assigns the fields one after another, and no
 * lookup depends on an earlier one. unbind sets the same fields back to null. The set of fields
 * handled here has to match the @Bind fields declared in the activity.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * T is bounded by ChangePasswordActivity, so the binder can write the activity's package-private
 * view fields directly. This works only because both classes share this package.
 */
public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is passed unchanged to every Finder call, so the same binder serves whatever root the
   * Finder resolves ids against. Each field is found by its id first and then cast to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent. A layout missing
    // any of these ids therefore stops at bind time instead of leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edOldPassword, "field 'edOldPassword'");
    target.edOldPassword = finder.castView(view, R.id.edOldPassword, "field 'edOldPassword'");
    view = finder.findRequiredView(source, R.id.imbClearOldPass, "field 'imbClearOldPass'");
    target.imbClearOldPass = finder.castView(view, R.id.imbClearOldPass, "field 'imbClearOldPass'");
    // vOldPasswordLine is declared as a plain View, so the found view is stored without castView.
    // The same holds for the other underline views and for heightStatusBar.
    view = finder.findRequiredView(source, R.id.vOldPasswordLine, "field 'vOldPasswordLine'");
    target.vOldPasswordLine = view;
    view = finder.findRequiredView(source, R.id.tvOldPassAlert, "field 'tvOldPassAlert'");
    target.tvOldPassAlert = finder.castView(view, R.id.tvOldPassAlert, "field 'tvOldPassAlert'");
    view = finder.findRequiredView(source, R.id.lnOldPassAlert, "field 'lnOldPassAlert'");
    target.lnOldPassAlert = finder.castView(view, R.id.lnOldPassAlert, "field 'lnOldPassAlert'");
    view = finder.findRequiredView(source, R.id.edNewPassword, "field 'edNewPassword'");
    target.edNewPassword = finder.castView(view, R.id.edNewPassword, "field 'edNewPassword'");
    view = finder.findRequiredView(source, R.id.imbNewPassClear, "field 'imbNewPassClear'");
    target.imbNewPassClear = finder.castView(view, R.id.imbNewPassClear, "field 'imbNewPassClear'");
    view = finder.findRequiredView(source, R.id.vNewPasswordLine, "field 'vNewPasswordLine'");
    target.vNewPasswordLine = view;
    view = finder.findRequiredView(source, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'");
    target.tvNewPasswordAlert = finder.castView(view, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'");
    view = finder.findRequiredView(source, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'");
    target.lnNewPasswordAlert = finder.castView(view, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'");
    view = finder.findRequiredView(source, R.id.edConfirmPassword, "field 'edConfirmPassword'");
    target.edConfirmPassword = finder.castView(view, R.id.edConfirmPassword, "field 'edConfirmPassword'");
    view = finder.findRequiredView(source, R.id.imbConfirmPassClear, "field 'imbConfirmPassClear'");
    target.imbConfirmPassClear = finder.castView(view, R.id.imbConfirmPassClear, "field 'imbConfirmPassClear'");
    view = finder.findRequiredView(source, R.id.vConfirmPasswordLine, "field 'vConfirmPasswordLine'");
    target.vConfirmPasswordLine = view;
    view = finder.findRequiredView(source, R.id.tvConfirmPasswordAlert, "field 'tvConfirmPasswordAlert'");
    target.tvConfirmPasswordAlert = finder.castView(view, R.id.tvConfirmPasswordAlert, "field 'tvConfirmPasswordAlert'");
    view = finder.findRequiredView(source, R.id.lnConfirmPasswordAlert, "field 'lnConfirmPasswordAlert'");
    target.lnConfirmPasswordAlert = finder.castView(view, R.id.lnConfirmPasswordAlert, "field 'lnConfirmPasswordAlert'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
    target.lnContent = finder.castView(view, R.id.lnContent, "field 'lnContent'");
    view = finder.findRequiredView(source, R.id.lnMain, "field 'lnMain'");
    target.lnMain = finder.castView(view, R.id.lnMain, "field 'lnMain'");
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'");
    target.imbEye = finder.castView(view, R.id.imbEye, "field 'imbEye'");
    view = finder.findRequiredView(source, R.id.imbEyePasswordNews, "field 'imbEyePasswordNews'");
    target.imbEyePasswordNews = finder.castView(view, R.id.imbEyePasswordNews, "field 'imbEyePasswordNews'");
    view = finder.findRequiredView(source, R.id.imbEyeConfirmPassword, "field 'imbEyeConfirmPassword'");
    target.imbEyeConfirmPassword = finder.castView(view, R.id.imbEyeConfirmPassword, "field 'imbEyeConfirmPassword'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding.
   * Any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.edOldPassword = null;
    target.imbClearOldPass = null;
    target.vOldPasswordLine = null;
    target.tvOldPassAlert = null;
    target.lnOldPassAlert = null;
    target.edNewPassword = null;
    target.imbNewPassClear = null;
    target.vNewPasswordLine = null;
    target.tvNewPasswordAlert = null;
    target.lnNewPasswordAlert = null;
    target.edConfirmPassword = null;
    target.imbConfirmPassClear = null;
    target.vConfirmPasswordLine = null;
    target.tvConfirmPasswordAlert = null;
    target.lnConfirmPasswordAlert = null;
    target.tvDone = null;
    target.lnContent = null;
    target.lnMain = null;
    target.heightStatusBar = null;
    target.imbEye = null;
    target.imbEyePasswordNews = null;
    target.imbEyeConfirmPassword = null;
  }
}
