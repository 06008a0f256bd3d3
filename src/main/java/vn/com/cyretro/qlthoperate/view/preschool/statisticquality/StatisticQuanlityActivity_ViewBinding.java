/*
 * Binds the quality-statistics screen's list, toolbar container, spinner and toolbar into
 * StatisticQuanlityActivity, then nulls them in unbind. Lookups run in the order of the
 * assignments below. A missing or mistyped view stops construction with an IllegalStateException
 * naming the field.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class StatisticQuanlityActivity_ViewBinding implements Unbinder {
  private StatisticQuanlityActivity target;

  public StatisticQuanlityActivity_ViewBinding(StatisticQuanlityActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.heightStatusBar = Utils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    // llToolBar is a LinearLayout here, while TrackBookActivity binds the same id as a
    // RelativeLayout, so each layout file must match its own screen's binding.
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.llToolBar, "field 'llToolBar'", LinearLayout.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", MISASpinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    StatisticQuanlityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws.
    this.target = null;

    target.rvData = null;
    target.heightStatusBar = null;
    target.llToolBar = null;
    target.spinner1 = null;
    target.toolbar = null;
  }
}
