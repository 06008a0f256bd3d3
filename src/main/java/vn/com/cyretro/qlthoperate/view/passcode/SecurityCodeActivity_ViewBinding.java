/*
 * Binds a SecurityCodeActivity keypad screen into its fields at construction. This covers a
 * toolbar and note text, four ImageView plus line-View pairs in the passcode row, ten Button keys
 * and a RelativeLayout key. unbind() nulls all twenty-two fields after clearing the stored
 * reference, and only once.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class SecurityCodeActivity_ViewBinding implements Unbinder {
  private SecurityCodeActivity target;

  public SecurityCodeActivity_ViewBinding(SecurityCodeActivity target, View source) {
    // The host reference is kept only so that unbind() can reach the same fields later.
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.tvNotePasscode = ViewFinder.findRequiredViewAsType(source, R.id.tvNotePasscode, "field 'tvNotePasscode'", TextView.class);
    // The four indicator images and four lines alternate in pairs (ivPasscode1 with vLine1, and so
    // on); the lines use the untyped lookup and are plain Views.
    target.ivPasscode1 = ViewFinder.findRequiredViewAsType(source, R.id.ivPasscode1, "field 'ivPasscode1'", ImageView.class);
    target.vLine1 = ViewFinder.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
    target.ivPasscode2 = ViewFinder.findRequiredViewAsType(source, R.id.ivPasscode2, "field 'ivPasscode2'", ImageView.class);
    target.vLine2 = ViewFinder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.ivPasscode3 = ViewFinder.findRequiredViewAsType(source, R.id.ivPasscode3, "field 'ivPasscode3'", ImageView.class);
    target.vLine3 = ViewFinder.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
    target.ivPasscode4 = ViewFinder.findRequiredViewAsType(source, R.id.ivPasscode4, "field 'ivPasscode4'", ImageView.class);
    target.vLine4 = ViewFinder.findRequiredView(source, R.id.vLine4, "field 'vLine4'");
    target.lnPassCode = ViewFinder.findRequiredViewAsType(source, R.id.lnPassCode, "field 'lnPassCode'", LinearLayout.class);
    // Ten digit buttons are bound one by one, btnKey1 through btnKey9 and then btnKey0, each from
    // its own id.
    target.btnKey1 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey1, "field 'btnKey1'", Button.class);
    target.btnKey2 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey2, "field 'btnKey2'", Button.class);
    target.btnKey3 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey3, "field 'btnKey3'", Button.class);
    target.btnKey4 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey4, "field 'btnKey4'", Button.class);
    target.btnKey5 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey5, "field 'btnKey5'", Button.class);
    target.btnKey6 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey6, "field 'btnKey6'", Button.class);
    target.btnKey7 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey7, "field 'btnKey7'", Button.class);
    target.btnKey8 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey8, "field 'btnKey8'", Button.class);
    target.btnKey9 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey9, "field 'btnKey9'", Button.class);
    target.btnKey0 = ViewFinder.findRequiredViewAsType(source, R.id.btnKey0, "field 'btnKey0'", Button.class);
    // The last key is a RelativeLayout, not a Button, so its lookup passes RelativeLayout as the
    // expected class.
    target.rlKeyDelete = ViewFinder.findRequiredViewAsType(source, R.id.rlKeyDelete, "field 'rlKeyDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecurityCodeActivity target = this.target;
    // Once the reference is cleared, any further unbind() fails here rather than resetting the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are reset in the same order they were bound, so a field added to the constructor
    // should also get a matching line here.
    target.toolbar = null;
    target.tvNotePasscode = null;
    target.ivPasscode1 = null;
    target.vLine1 = null;
    target.ivPasscode2 = null;
    target.vLine2 = null;
    target.ivPasscode3 = null;
    target.vLine3 = null;
    target.ivPasscode4 = null;
    target.vLine4 = null;
    target.lnPassCode = null;
    target.btnKey1 = null;
    target.btnKey2 = null;
    target.btnKey3 = null;
    target.btnKey4 = null;
    target.btnKey5 = null;
    target.btnKey6 = null;
    target.btnKey7 = null;
    target.btnKey8 = null;
    target.btnKey9 = null;
    target.btnKey0 = null;
    target.rlKeyDelete = null;
  }
}
