/*
 * Fills three LinearLayout fields of a support activity with views looked up by id from a root
 * view. unbind clears them again and throws IllegalStateException if the bindings were already
 * cleared.
 */
package vn.com.cyretro.qlthoperate.view.support;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import viewbinding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  public SupportActivity_ViewBinding(SupportActivity target, View source) {
    this.target = target;

    target.rlEmailSupport = ViewUtils.findRequiredViewAsType(source, R.id.rlEmailSupport, "field 'rlEmailSupport'", LinearLayout.class);
    target.rlMisaSupport = ViewUtils.findRequiredViewAsType(source, R.id.rlMisaSupport, "field 'rlMisaSupport'", LinearLayout.class);
    target.rlFanpage = ViewUtils.findRequiredViewAsType(source, R.id.rlFanpage, "field 'rlFanpage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any further unbind call hits the check above.
    this.target = null;

    target.rlEmailSupport = null;
    target.rlMisaSupport = null;
    target.rlFanpage = null;
  }
}
