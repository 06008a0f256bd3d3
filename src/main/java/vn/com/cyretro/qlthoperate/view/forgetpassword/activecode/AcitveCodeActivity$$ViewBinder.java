/*
 * Connects an AcitveCodeActivity to the views in its layout. bind looks up each required view by
 * its resource id in the given source, casts it to the field's declared type and stores it on the
 * target. unbind sets the same fifteen fields back to null, so bind must run before the activity
 * touches any of them.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword.activecode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

/**
 * Typed on T so subclasses of the activity can use the same binder; it writes the target's
 * package-level fields directly, so those fields cannot be private.
 */
public class AcitveCodeActivity$$ViewBinder<T extends AcitveCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view variable is reused for every lookup; each result is stored on the
    // target before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edActiveCode, "field 'edActiveCode'");
    target.edActiveCode = (EditText) finder.castView(view, R.id.edActiveCode, "field 'edActiveCode'");
    view = finder.findRequiredView(source, R.id.imbActiveCodeClear, "field 'imbActiveCodeClear'");
    target.imbActiveCodeClear = (ImageButton) finder.castView(view, R.id.imbActiveCodeClear, "field 'imbActiveCodeClear'");
    view = finder.findRequiredView(source, R.id.vActiveCodeLine, "field 'vActiveCodeLine'");
    // The two underline views are declared as plain View, so they are assigned without a cast.
    target.vActiveCodeLine = view;
    view = finder.findRequiredView(source, R.id.tvActiveCodeAlert, "field 'tvActiveCodeAlert'");
    target.tvActiveCodeAlert = (TextView) finder.castView(view, R.id.tvActiveCodeAlert, "field 'tvActiveCodeAlert'");
    view = finder.findRequiredView(source, R.id.edNewPassword, "field 'edNewPassword'");
    target.edNewPassword = (EditText) finder.castView(view, R.id.edNewPassword, "field 'edNewPassword'");
    view = finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'");
    target.imbEye = (ImageButton) finder.castView(view, R.id.imbEye, "field 'imbEye'");
    view = finder.findRequiredView(source, R.id.vNewPasswordLine, "field 'vNewPasswordLine'");
    target.vNewPasswordLine = view;
    view = finder.findRequiredView(source, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'");
    target.tvNewPasswordAlert = (TextView) finder.castView(view, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = (TextView) finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.tvContentCodeToPhone, "field 'tvContentCodeToPhone'");
    target.tvContentCodeToPhone = (TextView) finder.castView(view, R.id.tvContentCodeToPhone, "field 'tvContentCodeToPhone'");
    view = finder.findRequiredView(source, R.id.lnActiveCodeAlert, "field 'lnActiveCodeAlert'");
    target.lnActiveCodeAlert = (LinearLayout) finder.castView(view, R.id.lnActiveCodeAlert, "field 'lnActiveCodeAlert'");
    view = finder.findRequiredView(source, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'");
    target.lnNewPasswordAlert = (LinearLayout) finder.castView(view, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'");
    view = finder.findRequiredView(source, R.id.imbActiveCodeCheck, "field 'imbActiveCodeCheck'");
    target.imbActiveCodeCheck = (ImageButton) finder.castView(view, R.id.imbActiveCodeCheck, "field 'imbActiveCodeCheck'");
    view = finder.findRequiredView(source, R.id.tvSendAgain, "field 'tvSendAgain'");
    target.tvSendAgain = (TextView) finder.castView(view, R.id.tvSendAgain, "field 'tvSendAgain'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets, so the target keeps no references to the bound
    // views afterwards.
    target.toolbar = null;
    target.edActiveCode = null;
    target.imbActiveCodeClear = null;
    target.vActiveCodeLine = null;
    target.tvActiveCodeAlert = null;
    target.edNewPassword = null;
    target.imbEye = null;
    target.vNewPasswordLine = null;
    target.tvNewPasswordAlert = null;
    target.tvDone = null;
    target.tvContentCodeToPhone = null;
    target.lnActiveCodeAlert = null;
    target.lnNewPasswordAlert = null;
    target.imbActiveCodeCheck = null;
    target.tvSendAgain = null;
  }
}
