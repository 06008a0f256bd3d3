/*
 * Connects a school-fee activity to the views in its layout. The constructor resolves nine views
 * by resource id, among them a list, three custom spinners, a toolbar and a bottom-sheet layout,
 * and assigns them to the activity's fields. unbind must come only after construction and only
 * once; it nulls those nine fields and forgets the activity, so the views are no longer reachable
 * through this object.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.flipboard.bottomsheet.BottomSheetLayout;

import viewbinding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class SchoolfeeActivity_ViewBinding implements Unbinder {
  private SchoolfeeActivity target;

  public SchoolfeeActivity_ViewBinding(SchoolfeeActivity target, View source) {
    this.target = target;

    target.rvData = ViewUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.spinner1 = ViewUtils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", MISASpinner.class);
    target.spinner2 = ViewUtils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", MISASpinner.class);
    target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    // heightStatusBar is the only lookup here without a type class, so the activity receives it as
    // a plain View.
    target.heightStatusBar = ViewUtils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.llToolBar = ViewUtils.findRequiredViewAsType(source, R.id.llToolBar, "field 'llToolBar'", LinearLayout.class);
    target.spinner3 = ViewUtils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", MISASpinner.class);
    target.lnNoData = ViewUtils.findRequiredViewAsType(source, R.id.lnNoData, "field 'lnNoData'", LinearLayout.class);
    target.bottomsheet = ViewUtils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
  }

  @Override
  public void unbind() {
    SchoolfeeActivity target = this.target;
    // target is null only after a previous unbind, so a repeated call fails with
    // IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.toolbar = null;
    target.heightStatusBar = null;
    target.llToolBar = null;
    target.spinner3 = null;
    target.lnNoData = null;
    target.bottomsheet = null;
  }
}
