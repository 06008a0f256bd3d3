/*
 * Binds twelve views of a PassCodeActivity screen into its fields at construction: the toolbar,
 * two SwitchCompat toggles and several LinearLayout rows and labels. unbind() releases the
 * activity by nulling the same twelve fields after clearing its own reference, and a second call
 * throws.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class PassCodeActivity_ViewBinding implements Unbinder {
  private PassCodeActivity target;

  public PassCodeActivity_ViewBinding(PassCodeActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    // swPassCode and swFingerPrint are each bound next to their LinearLayout row, lnPassCode and
    // lnFingerPrint, as separate fields.
    target.swPassCode = ViewFinder.findRequiredViewAsType(source, R.id.swPassCode, "field 'swPassCode'", SwitchCompat.class);
    target.lnPassCode = ViewFinder.findRequiredViewAsType(source, R.id.lnPassCode, "field 'lnPassCode'", LinearLayout.class);
    target.swFingerPrint = ViewFinder.findRequiredViewAsType(source, R.id.swFingerPrint, "field 'swFingerPrint'", SwitchCompat.class);
    target.lnFingerPrint = ViewFinder.findRequiredViewAsType(source, R.id.lnFingerPrint, "field 'lnFingerPrint'", LinearLayout.class);
    target.lnChangePasscode = ViewFinder.findRequiredViewAsType(source, R.id.lnChangePasscode, "field 'lnChangePasscode'", LinearLayout.class);
    target.tvCopyright = ViewFinder.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    target.tvMisaJSC = ViewFinder.findRequiredViewAsType(source, R.id.tvMisaJSC, "field 'tvMisaJSC'", TextView.class);
    target.lnCopyRight = ViewFinder.findRequiredViewAsType(source, R.id.lnCopyRight, "field 'lnCopyRight'", LinearLayout.class);
    // heightStatusBar is the one untyped lookup here, held as a plain View.
    target.heightStatusBar = ViewFinder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.llToolBar = ViewFinder.findRequiredViewAsType(source, R.id.llToolBar, "field 'llToolBar'", LinearLayout.class);
    target.lnSetupTwoVerify = ViewFinder.findRequiredViewAsType(source, R.id.lnSetupTwoVerify, "field 'lnSetupTwoVerify'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PassCodeActivity target = this.target;
    // A null stored reference means unbind() already ran, so the call is refused with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its views once the binding is released.
    target.toolbar = null;
    target.swPassCode = null;
    target.lnPassCode = null;
    target.swFingerPrint = null;
    target.lnFingerPrint = null;
    target.lnChangePasscode = null;
    target.tvCopyright = null;
    target.tvMisaJSC = null;
    target.lnCopyRight = null;
    target.heightStatusBar = null;
    target.llToolBar = null;
    target.lnSetupTwoVerify = null;
  }
}
