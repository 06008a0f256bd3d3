/*
 * Connects InforProductActivity's view fields to the views in its layout for ButterKnife. bind
 * looks up each view id in the source, casts the view to the field's type and assigns it; unbind
 * clears the same fields in the same order.
 */
package vn.com.cyretro.qlthoperate.view.inforproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

/**
 * The target's fields are package-private, which lets this binder in the same package assign them
 * directly.
 */
public class InforProductActivity$$ViewBinder<T extends InforProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source and uses the quoted description
    // in its message, so every id listed here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.ivApp, "field 'ivApp'");
    // castView casts to the field's declared type; if the layout holds a view of another type
    // under this id, binding fails.
    target.ivApp = (ImageView) finder.castView(view, R.id.ivApp, "field 'ivApp'");
    view = finder.findRequiredView(source, R.id.tvVersionApp, "field 'tvVersionApp'");
    target.tvVersionApp = (TextView) finder.castView(view, R.id.tvVersionApp, "field 'tvVersionApp'");
    view = finder.findRequiredView(source, R.id.lnHelps, "field 'lnHelps'");
    target.lnHelps = (LinearLayout) finder.castView(view, R.id.lnHelps, "field 'lnHelps'");
    view = finder.findRequiredView(source, R.id.tvCopyright, "field 'tvCopyright'");
    target.tvCopyright = (TextView) finder.castView(view, R.id.tvCopyright, "field 'tvCopyright'");
    view = finder.findRequiredView(source, R.id.tvMisaJSC, "field 'tvMisaJSC'");
    target.tvMisaJSC = (TextView) finder.castView(view, R.id.tvMisaJSC, "field 'tvMisaJSC'");
    view = finder.findRequiredView(source, R.id.lnCopyRight, "field 'lnCopyRight'");
    target.lnCopyRight = (LinearLayout) finder.castView(view, R.id.lnCopyRight, "field 'lnCopyRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.llVersionWeb, "field 'llVersionWeb'");
    target.llVersionWeb = (LinearLayout) finder.castView(view, R.id.llVersionWeb, "field 'llVersionWeb'");
    view = finder.findRequiredView(source, R.id.tvPath, "field 'tvPath'");
    target.tvPath = (TextView) finder.castView(view, R.id.tvPath, "field 'tvPath'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views; code that runs after
    // unbind must not use these fields.
    target.ivApp = null;
    target.tvVersionApp = null;
    target.lnHelps = null;
    target.tvCopyright = null;
    target.tvMisaJSC = null;
    target.lnCopyRight = null;
    target.toolbar = null;
    target.llVersionWeb = null;
    target.tvPath = null;
  }
}
