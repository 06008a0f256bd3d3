/*
 * Looks up the views of an InfoDiligenceStudentActivity under a source view and assigns them to
 * the activity's fields: the avatar, name and class texts, a link row, a list and a bottom sheet.
 * unbind reverses this by nulling each field. Every field set in the constructor is cleared in
 * unbind, so adding a view means editing both methods.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;

public class InfoDiligenceStudentActivity_ViewBinding implements Unbinder {
  private InfoDiligenceStudentActivity target;

  public InfoDiligenceStudentActivity_ViewBinding(InfoDiligenceStudentActivity target,
      View source) {
    this.target = target;

    // vBackground alone goes through findOptionalView with no expected class, so it is stored
    // without the type argument the other lookups pass.
    target.vBackground = ViewUtils.findOptionalView(source, R.id.vBackground, "field 'vBackground'");
    target.ivAvatar = ViewUtils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = ViewUtils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClass = ViewUtils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.llLink = ViewUtils.findRequiredViewAsType(source, R.id.llLink, "field 'llLink'", LinearLayout.class);
    target.rvData = ViewUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.flBottomSheet = ViewUtils.findRequiredViewAsType(source, R.id.flBottomSheet, "field 'flBottomSheet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoDiligenceStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second call hits the check above and throws
    // instead of clearing again.
    this.target = null;

    target.vBackground = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.llLink = null;
    target.rvData = null;
    target.flBottomSheet = null;
  }
}
