/*
 * Looks up five views in a given root view by resource id and stores each in the matching field of
 * a SecurityUgradeSuccess instance. unbind() later nulls the same fields, and can be called only
 * once per binding.
 */
package vn.com.cyretro.qlthoperate.view.login.securityugradesuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;

public class SecurityUgradeSuccess_ViewBinding implements Unbinder {
  private SecurityUgradeSuccess target;

  public SecurityUgradeSuccess_ViewBinding(SecurityUgradeSuccess target, View source) {
    this.target = target;

    // Each lookup passes the id, a quoted field label and the expected class, and writes the
    // result straight into the host's field, so those fields must not be private.
    target.ivImage = ViewFinder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvSeeAccount = ViewFinder.findRequiredViewAsType(source, R.id.tvSeeAccount, "field 'tvSeeAccount'", TextView.class);
    target.tvContinues = ViewFinder.findRequiredViewAsType(source, R.id.tvContinues, "field 'tvContinues'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityUgradeSuccess target = this.target;
    // The stored host reference is this binding's only state, so after the first unbind() clears
    // it, any further call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSeeAccount = null;
    target.tvContinues = null;
  }
}
