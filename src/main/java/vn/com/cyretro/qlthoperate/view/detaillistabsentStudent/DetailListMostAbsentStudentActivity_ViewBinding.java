/*
 * Wires a DetailListMostAbsentStudentActivity to views found under a given root view. The
 * constructor looks up each view by its R.id and stores it directly in one of the activity's
 * fields, and unbind later sets those same four fields back to null. The constructor must run
 * first, and unbind may then be called once.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;

public class DetailListMostAbsentStudentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private DetailListMostAbsentStudentActivity target;

  public DetailListMostAbsentStudentActivity_ViewBinding(DetailListMostAbsentStudentActivity target,
      View source) {
    this.target = target;

    target.vBackground = ViewUtils.findOptionalView(source, R.id.vBackground, "field 'vBackground'");
    target.rvData = ViewUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.flBottomSheet = ViewUtils.findRequiredViewAsType(source, R.id.flBottomSheet, "field 'flBottomSheet'", RelativeLayout.class);
    target.tvTitle = ViewUtils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailListMostAbsentStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBackground = null;
    target.rvData = null;
    target.flBottomSheet = null;
    target.tvTitle = null;
  }
}
