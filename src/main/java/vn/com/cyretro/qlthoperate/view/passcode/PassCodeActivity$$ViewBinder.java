/*
 * Connects PassCodeActivity's view fields to the views in its inflated layout, then clears them
 * again. The activity's ButterKnife.bind call hands control to bind, which resolves each id
 * against source. unbind nulls the same twelve fields so the activity drops its references to
 * those views. A view field added to the activity has to be added to both methods.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

@SuppressWarnings("all")
public class PassCodeActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.passcode.PassCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swPassCode, "field 'swPassCode'");
    target.swPassCode = finder.castView(view, R.id.swPassCode, "field 'swPassCode'");
    view = finder.findRequiredView(source, R.id.lnPassCode, "field 'lnPassCode'");
    target.lnPassCode = finder.castView(view, R.id.lnPassCode, "field 'lnPassCode'");
    view = finder.findRequiredView(source, R.id.swFingerPrint, "field 'swFingerPrint'");
    target.swFingerPrint = finder.castView(view, R.id.swFingerPrint, "field 'swFingerPrint'");
    view = finder.findRequiredView(source, R.id.lnFingerPrint, "field 'lnFingerPrint'");
    target.lnFingerPrint = finder.castView(view, R.id.lnFingerPrint, "field 'lnFingerPrint'");
    view = finder.findRequiredView(source, R.id.lnChangePasscode, "field 'lnChangePasscode'");
    target.lnChangePasscode = finder.castView(view, R.id.lnChangePasscode, "field 'lnChangePasscode'");
    view = finder.findRequiredView(source, R.id.tvCopyright, "field 'tvCopyright'");
    target.tvCopyright = finder.castView(view, R.id.tvCopyright, "field 'tvCopyright'");
    view = finder.findRequiredView(source, R.id.tvMisaJSC, "field 'tvMisaJSC'");
    target.tvMisaJSC = finder.castView(view, R.id.tvMisaJSC, "field 'tvMisaJSC'");
    view = finder.findRequiredView(source, R.id.lnCopyRight, "field 'lnCopyRight'");
    target.lnCopyRight = finder.castView(view, R.id.lnCopyRight, "field 'lnCopyRight'");
    // heightStatusBar is declared as a plain View, so it is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
    target.llToolBar = finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
    view = finder.findRequiredView(source, R.id.lnSetupTwoVerify, "field 'lnSetupTwoVerify'");
    target.lnSetupTwoVerify = finder.castView(view, R.id.lnSetupTwoVerify, "field 'lnSetupTwoVerify'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, in the same order. A field left out here would keep its
    // view reachable after unbinding.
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
