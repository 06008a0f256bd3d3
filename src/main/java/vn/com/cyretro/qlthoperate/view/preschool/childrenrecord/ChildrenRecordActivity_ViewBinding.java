/*
 * Fills five view fields of a ChildrenRecordActivity from a source view by id, and nulls the same
 * five in unbind. The stored target doubles as the bound/unbound flag: unbind clears it first and
 * throws if it is already null, so each instance supports exactly one unbind after construction.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BindingUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class ChildrenRecordActivity_ViewBinding implements Unbinder {
  private ChildrenRecordActivity target;

  public ChildrenRecordActivity_ViewBinding(ChildrenRecordActivity target, View source) {
    this.target = target;

    target.rvData = BindingUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // heightStatusBar gets no class argument, so no type is requested for it. The spinner and
    // toolbar are requested as the project's MISASpinner and CustomToolbar classes.
    target.heightStatusBar = BindingUtils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.llToolBar = BindingUtils.findRequiredViewAsType(source, R.id.llToolBar, "field 'llToolBar'", LinearLayout.class);
    target.spinner1 = BindingUtils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", MISASpinner.class);
    target.toolbar = BindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    ChildrenRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.heightStatusBar = null;
    target.llToolBar = null;
    target.spinner1 = null;
    target.toolbar = null;
  }
}
