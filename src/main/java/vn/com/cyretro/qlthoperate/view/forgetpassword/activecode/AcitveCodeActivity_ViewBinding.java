/*
 * Binds an AcitveCodeActivity that has two input groups, an active code and a new password, each
 * with its own edit text, action button, underline and alert views. The screen also has a done
 * button, a resend text and a text about the code sent to the phone. The constructor finds all
 * fifteen views under the source view and assigns them to the activity's fields, and unbind nulls
 * the same fifteen fields once. Only the two underline views use findOptionalView.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword.activecode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class AcitveCodeActivity_ViewBinding implements Unbinder {
  private AcitveCodeActivity target;

  public AcitveCodeActivity_ViewBinding(AcitveCodeActivity target, View source) {
    this.target = target;

    target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.edActiveCode = ViewUtils.findRequiredViewAsType(source, R.id.edActiveCode, "field 'edActiveCode'", EditText.class);
    target.imbActiveCodeClear = ViewUtils.findRequiredViewAsType(source, R.id.imbActiveCodeClear, "field 'imbActiveCodeClear'", ImageButton.class);
    // The underline views are fetched without a class argument, so they are stored as found. The
    // other thirteen lookups each state the expected widget class.
    target.vActiveCodeLine = ViewUtils.findOptionalView(source, R.id.vActiveCodeLine, "field 'vActiveCodeLine'");
    target.tvActiveCodeAlert = ViewUtils.findRequiredViewAsType(source, R.id.tvActiveCodeAlert, "field 'tvActiveCodeAlert'", TextView.class);
    target.edNewPassword = ViewUtils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", EditText.class);
    target.imbEye = ViewUtils.findRequiredViewAsType(source, R.id.imbEye, "field 'imbEye'", ImageButton.class);
    target.vNewPasswordLine = ViewUtils.findOptionalView(source, R.id.vNewPasswordLine, "field 'vNewPasswordLine'");
    target.tvNewPasswordAlert = ViewUtils.findRequiredViewAsType(source, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'", TextView.class);
    target.tvDone = ViewUtils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.tvContentCodeToPhone = ViewUtils.findRequiredViewAsType(source, R.id.tvContentCodeToPhone, "field 'tvContentCodeToPhone'", TextView.class);
    target.lnActiveCodeAlert = ViewUtils.findRequiredViewAsType(source, R.id.lnActiveCodeAlert, "field 'lnActiveCodeAlert'", LinearLayout.class);
    target.lnNewPasswordAlert = ViewUtils.findRequiredViewAsType(source, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'", LinearLayout.class);
    // imbActiveCodeCheck and tvSendAgain come last here and are also cleared last in unbind; the
    // two lists mirror each other field for field.
    target.imbActiveCodeCheck = ViewUtils.findRequiredViewAsType(source, R.id.imbActiveCodeCheck, "field 'imbActiveCodeCheck'", ImageButton.class);
    target.tvSendAgain = ViewUtils.findRequiredViewAsType(source, R.id.tvSendAgain, "field 'tvSendAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the views are cleared.
    // Once it is nulled, any later unbind throws IllegalStateException.
    AcitveCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edActiveCode = null;
    target.imbActiveCodeClear = null;
    target.vActiveCodeLine = null;
    target.tvActiveCodeAlert = null;
    target.edNewPassword = null;
    target.imbEye = null;
    target.vNewPasswordLine = null;
    target.tvNewPasswordAlert = null;
    target.tvDone = null;
    target.tvContentCodeToPhone = null;
    target.lnActiveCodeAlert = null;
    target.lnNewPasswordAlert = null;
    target.imbActiveCodeCheck = null;
    target.tvSendAgain = null;
  }
}
