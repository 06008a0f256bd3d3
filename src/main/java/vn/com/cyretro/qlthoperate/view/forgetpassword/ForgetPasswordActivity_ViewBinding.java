/*
 * Connects a ForgetPasswordActivity to its phone-entry views: the toolbar, phone field, clear
 * button, underline, alert text and row, and continue button. The constructor finds each one under
 * the source view and writes it into the activity's fields, and unbind sets the same seven fields
 * back to null. unbind depends on the constructor having stored the target.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup passes the layout id, a string naming the field it fills, and the class the view
    // is expected to be. For toolbar that class is the project's CustomToolbar.
    target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.edPhone = ViewUtils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.imbPhoneClear = ViewUtils.findRequiredViewAsType(source, R.id.imbPhoneClear, "field 'imbPhoneClear'", ImageButton.class);
    target.vPhoneLine = ViewUtils.findOptionalView(source, R.id.vPhoneLine, "field 'vPhoneLine'");
    target.tvPhoneAlert = ViewUtils.findRequiredViewAsType(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'", TextView.class);
    target.lnPhoneAlert = ViewUtils.findRequiredViewAsType(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'", LinearLayout.class);
    target.tvContinues = ViewUtils.findRequiredViewAsType(source, R.id.tvContinues, "field 'tvContinues'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edPhone = null;
    target.imbPhoneClear = null;
    target.vPhoneLine = null;
    target.tvPhoneAlert = null;
    target.lnPhoneAlert = null;
    target.tvContinues = null;
  }
}
