/*
 * Binds the views of a CheckAccountActivity: a toolbar, back arrow, title, phone field with its
 * clear button, alert text and row, and continue button. The constructor finds these eight views
 * under the source view and writes them to the activity's fields, and unbind later nulls the same
 * eight fields. The constructor must run before unbind, and unbind works only once.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;

public class CheckAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what makes a repeated
   * unbind throw.
   */
  private CheckAccountActivity target;

  public CheckAccountActivity_ViewBinding(CheckAccountActivity target, View source) {
    this.target = target;

    // Passes androidx's Toolbar as the expected class, unlike the CustomToolbar passed for the
    // forget-password screens.
    target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edPhone = ViewUtils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    // The clear control is looked up as an ImageButton even though its field name starts with iv.
    target.ivClearPhone = ViewUtils.findRequiredViewAsType(source, R.id.ivClearPhone, "field 'ivClearPhone'", ImageButton.class);
    target.tvPhoneAlert = ViewUtils.findRequiredViewAsType(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'", TextView.class);
    target.lnPhoneAlert = ViewUtils.findRequiredViewAsType(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'", LinearLayout.class);
    target.tvContinues = ViewUtils.findRequiredViewAsType(source, R.id.tvContinues, "field 'tvContinues'", TextView.class);
    target.ivBackArow = ViewUtils.findRequiredViewAsType(source, R.id.ivBackArow, "field 'ivBackArow'", ImageView.class);
    target.tvTitle = ViewUtils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edPhone = null;
    target.ivClearPhone = null;
    target.tvPhoneAlert = null;
    target.lnPhoneAlert = null;
    target.tvContinues = null;
    target.ivBackArow = null;
    target.tvTitle = null;
  }
}
