/*
 * Wires the view fields of an InfoDiligenceStudentActivity from its layout and releases them
 * again. The constructor looks up each id in the source tree and stores the result on the target.
 * unbind nulls exactly the same nine fields and detaches the target, so the fields set here and
 * the fields cleared below must stay matched one to one. Unbinding twice is rejected with an
 * exception.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewutils.ViewLookup;

import vn.com.cyretro.qlthoperate.R;

public class InfoDiligenceStudentActivity_ViewBinding implements Unbinder {
  private InfoDiligenceStudentActivity target;

  public InfoDiligenceStudentActivity_ViewBinding(InfoDiligenceStudentActivity target,
      View source) {
    this.target = target;

    // vBackground is looked up without a type argument, so it is stored as a plain View and not
    // cast to any widget class.
    target.vBackground = ViewLookup.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.ivAvatar = ViewLookup.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = ViewLookup.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClass = ViewLookup.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.llLink = ViewLookup.findRequiredViewAsType(source, R.id.llLink, "field 'llLink'", LinearLayout.class);
    target.rvData = ViewLookup.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // This id is requested as a RelativeLayout, so the target field's declared type and the layout
    // element carrying this id need to agree.
    target.flBottomSheet = ViewLookup.findRequiredViewAsType(source, R.id.flBottomSheet, "field 'flBottomSheet'", RelativeLayout.class);
    target.tvHasApply = ViewLookup.findRequiredViewAsType(source, R.id.tvHasApply, "field 'tvHasApply'", TextView.class);
    target.tvNoApply = ViewLookup.findRequiredViewAsType(source, R.id.tvNoApply, "field 'tvNoApply'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDiligenceStudentActivity target = this.target;
    // Because this.target is set to null right after this check, any second unbind call stops here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBackground = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.llLink = null;
    target.rvData = null;
    target.flBottomSheet = null;
    target.tvHasApply = null;
    target.tvNoApply = null;
  }
}
