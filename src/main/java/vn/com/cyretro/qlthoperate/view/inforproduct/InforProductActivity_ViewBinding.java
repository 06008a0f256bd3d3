package vn.com.cyretro.qlthoperate.view.inforproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class InforProductActivity_ViewBinding implements Unbinder {
  private InforProductActivity target;

  public InforProductActivity_ViewBinding(InforProductActivity target, View source) {
    this.target = target;

    // Every view here is looked up as required with an explicit class; unlike the other screens,
    // this one has no findOptionalView lookup.
    target.ivApp = ViewUtils.findRequiredViewAsType(source, R.id.ivApp, "field 'ivApp'", ImageView.class);
    target.tvVersionApp = ViewUtils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", TextView.class);
    target.lnHelps = ViewUtils.findRequiredViewAsType(source, R.id.lnHelps, "field 'lnHelps'", LinearLayout.class);
    target.tvCopyright = ViewUtils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    target.tvMisaJSC = ViewUtils.findRequiredViewAsType(source, R.id.tvMisaJSC, "field 'tvMisaJSC'", TextView.class);
    target.lnCopyRight = ViewUtils.findRequiredViewAsType(source, R.id.lnCopyRight, "field 'lnCopyRight'", LinearLayout.class);
    target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.llVersionWeb = ViewUtils.findRequiredViewAsType(source, R.id.llVersionWeb, "field 'llVersionWeb'", LinearLayout.class);
    target.tvPath = ViewUtils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
  }

  @Override
  public void unbind() {
    InforProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException rather than a
    // silent repeat.
    this.target = null;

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
