/*
 * Fills and clears the view fields of ForgetPasswordActivity from its layout. bind looks up each
 * id in source, checks that it is present and casts it to the field's type, then assigns it to
 * target. unbind sets the same seven fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ForgetPasswordActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.forgetpassword.ForgetPasswordActivity>  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so a layout without any one of these ids stops binding at that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edPhone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.edPhone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.imbPhoneClear, "field 'imbPhoneClear'");
    target.imbPhoneClear = finder.castView(view, R.id.imbPhoneClear, "field 'imbPhoneClear'");
    view = finder.findRequiredView(source, R.id.vPhoneLine, "field 'vPhoneLine'");
    // There is no cast here because vPhoneLine is declared as a plain View.
    target.vPhoneLine = view;
    view = finder.findRequiredView(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
    target.tvPhoneAlert = finder.castView(view, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
    view = finder.findRequiredView(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
    target.lnPhoneAlert = finder.castView(view, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
    view = finder.findRequiredView(source, R.id.tvContinues, "field 'tvContinues'");
    target.tvContinues = finder.castView(view, R.id.tvContinues, "field 'tvContinues'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edPhone = null;
    target.imbPhoneClear = null;
    target.vPhoneLine = null;
    target.tvPhoneAlert = null;
    target.lnPhoneAlert = null;
    target.tvContinues = null;
  }
}
