/*
 * Wires the nutrition screen's views into fields of a NutritionActivity at construction and clears
 * them on unbind. The constructor looks up each id in the source view and fails fast if one is
 * missing or of the wrong type. unbind must follow it once, after which the target is released.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class NutritionActivity_ViewBinding implements Unbinder {
  private NutritionActivity target;

  public NutritionActivity_ViewBinding(NutritionActivity target, View source) {
    this.target = target;

    // heightStatusBar goes through findRequiredView, which checks only that the id exists, not its
    // class.
    target.heightStatusBar = Utils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MISASpinner.class);
    target.spinnerByClass = Utils.findRequiredViewAsType(source, R.id.spinnerByClass, "field 'spinnerByClass'", MISASpinner.class);
  }

  @Override
  public void unbind() {
    NutritionActivity target = this.target;
    // A second unbind finds target null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heightStatusBar = null;
    target.toolbar = null;
    target.rvData = null;
    target.tvSeeMore = null;
    target.spinner = null;
    target.spinnerByClass = null;
  }
}
