/*
 * Connects the views of a BreakdownPreActivity layout to the activity's fields and later detaches
 * them. The constructor looks up thirteen views by id in the given source view and stores each one
 * on the target. unbind sets the same thirteen fields back to null. Construction must come first,
 * and each instance can be unbound only once: unbind clears the stored target and rejects any
 * later call.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.flipboard.bottomsheet.BottomSheetLayout;

import binding.BindingUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class BreakdownPreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays set from construction until unbind, and a null
   * value afterwards marks the bindings as cleared.
   */
  private BreakdownPreActivity target;

  public BreakdownPreActivity_ViewBinding(BreakdownPreActivity target, View source) {
    this.target = target;

    // heightStatusBar is looked up without a class argument, so no view type is requested for it.
    // Each of the other twelve lookups passes the layout id, a label naming the field, and the
    // expected class.
    target.heightStatusBar = BindingUtils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.toolbar = BindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.ivFilter = BindingUtils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.rlToolbar = BindingUtils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rvData = BindingUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvSeeMore = BindingUtils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    target.lnData = BindingUtils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.lnNoData = BindingUtils.findRequiredViewAsType(source, R.id.lnNoData, "field 'lnNoData'", LinearLayout.class);
    target.spinnerTime = BindingUtils.findRequiredViewAsType(source, R.id.spinnerTime, "field 'spinnerTime'", MISASpinner.class);
    target.tvTitle = BindingUtils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSumStudent = BindingUtils.findRequiredViewAsType(source, R.id.tvSumStudent, "field 'tvSumStudent'", TextView.class);
    target.mSwipe = BindingUtils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.bottomsheet = BindingUtils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local lets the stored reference be cleared before the views are
    // released, so a repeated call finds null and throws instead of nulling the fields twice.
    BreakdownPreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heightStatusBar = null;
    target.toolbar = null;
    target.ivFilter = null;
    target.rlToolbar = null;
    target.rvData = null;
    target.tvSeeMore = null;
    target.lnData = null;
    target.lnNoData = null;
    target.spinnerTime = null;
    target.tvTitle = null;
    target.tvSumStudent = null;
    target.mSwipe = null;
    target.bottomsheet = null;
  }
}
