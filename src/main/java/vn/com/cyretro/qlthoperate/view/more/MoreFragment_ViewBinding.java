/*
 * Binds sixteen views of a MoreFragment layout into the fragment's fields when constructed: a
 * status-bar spacer, the student header (avatar, name, class, info row) and a list of
 * CustomItemUtility menu rows. unbind() clears every one of those fields in the same order. A new
 * view field in the fragment needs both a lookup here and a null assignment in unbind(), or the
 * fragment keeps the view after release.
 */
package vn.com.cyretro.qlthoperate.view.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CircleImageView;
import vn.com.cyretro.qlthoperate.customview.CustomItemUtility;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // heightStatusBar and vSeparate use the untyped lookup, so they are held as plain View rather
    // than being cast to a widget class.
    target.heightStatusBar = ViewFinder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.tvHelp = ViewFinder.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    // The avatar is expected to be the project's CircleImageView rather than a plain ImageView, so
    // the class passed here must match the view's actual type in the layout.
    target.ivAvatarStudent = ViewFinder.findRequiredViewAsType(source, R.id.ivAvatarStudent, "field 'ivAvatarStudent'", CircleImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClass = ViewFinder.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.ivMoreInfor = ViewFinder.findRequiredViewAsType(source, R.id.ivMoreInfor, "field 'ivMoreInfor'", ImageView.class);
    target.viewInforStudent = ViewFinder.findRequiredViewAsType(source, R.id.viewInforStudent, "field 'viewInforStudent'", LinearLayout.class);
    // The eight menu rows from btnChangePassword to btnLogout all share the CustomItemUtility type
    // but each comes from its own resource id.
    target.btnChangePassword = ViewFinder.findRequiredViewAsType(source, R.id.btnChangePassword, "field 'btnChangePassword'", CustomItemUtility.class);
    target.vSeparate = ViewFinder.findRequiredView(source, R.id.vSeparate, "field 'vSeparate'");
    target.btnPasscode = ViewFinder.findRequiredViewAsType(source, R.id.btnPasscode, "field 'btnPasscode'", CustomItemUtility.class);
    target.btnReviewApp = ViewFinder.findRequiredViewAsType(source, R.id.btnReviewApp, "field 'btnReviewApp'", CustomItemUtility.class);
    target.btnDeveloper = ViewFinder.findRequiredViewAsType(source, R.id.btnDeveloper, "field 'btnDeveloper'", CustomItemUtility.class);
    target.btnIntroductForFriend = ViewFinder.findRequiredViewAsType(source, R.id.btnIntroductForFriend, "field 'btnIntroductForFriend'", CustomItemUtility.class);
    target.btnInformationProduct = ViewFinder.findRequiredViewAsType(source, R.id.btnInformationProduct, "field 'btnInformationProduct'", CustomItemUtility.class);
    target.btnSupport = ViewFinder.findRequiredViewAsType(source, R.id.btnSupport, "field 'btnSupport'", CustomItemUtility.class);
    target.btnLogout = ViewFinder.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", CustomItemUtility.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are touched, and the work continues through the
    // local copy, so the binding can never be unbound twice.
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment keeps no view references
    // once the binding is released.
    target.heightStatusBar = null;
    target.tvHelp = null;
    target.ivAvatarStudent = null;
    target.tvName = null;
    target.tvClass = null;
    target.ivMoreInfor = null;
    target.viewInforStudent = null;
    target.btnChangePassword = null;
    target.vSeparate = null;
    target.btnPasscode = null;
    target.btnReviewApp = null;
    target.btnDeveloper = null;
    target.btnIntroductForFriend = null;
    target.btnInformationProduct = null;
    target.btnSupport = null;
    target.btnLogout = null;
  }
}
