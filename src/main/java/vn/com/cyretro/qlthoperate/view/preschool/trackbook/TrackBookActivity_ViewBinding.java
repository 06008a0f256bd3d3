/*
 * Binds the track-book screen's twelve views into TrackBookActivity. They are a toolbar with a
 * filter icon, three custom spinners (spinnerSchool, spinnerClass, spinnerTime), a tab layout
 * paired with a chart view pager, a swipe-refresh container and a bottom sheet. The constructor
 * resolves each id from the source view in order and throws IllegalStateException on the first
 * missing or mistyped one. unbind then clears every field once and rejects a second call.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class TrackBookActivity_ViewBinding implements Unbinder {
  private TrackBookActivity target;

  public TrackBookActivity_ViewBinding(TrackBookActivity target, View source) {
    this.target = target;

    target.heightStatusBar = Utils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    // llToolBar is cast to RelativeLayout here, so the track-book layout must declare that id with
    // a RelativeLayout or a subclass of it.
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.llToolBar, "field 'llToolBar'", RelativeLayout.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    target.tlTypeChartUsing = Utils.findRequiredViewAsType(source, R.id.tlTypeChartUsing, "field 'tlTypeChartUsing'", TabLayout.class);
    target.vpChartStatisticUsing = Utils.findRequiredViewAsType(source, R.id.vpChartStatisticUsing, "field 'vpChartStatisticUsing'", ViewPager.class);
    target.spinnerSchool = Utils.findRequiredViewAsType(source, R.id.spinnerSchool, "field 'spinnerSchool'", MISASpinner.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", MISASpinner.class);
    target.spinnerTime = Utils.findRequiredViewAsType(source, R.id.spinnerTime, "field 'spinnerTime'", MISASpinner.class);
    // BottomSheetLayout is the third-party container imported above, so the layout must use that
    // exact class or a subclass for this id.
    target.bottomsheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
  }

  @Override
  public void unbind() {
    TrackBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a second unbind fails fast at the check above.
    this.target = null;

    target.heightStatusBar = null;
    target.toolbar = null;
    target.ivFilter = null;
    target.llToolBar = null;
    target.tvSeeMore = null;
    target.tlTypeChartUsing = null;
    target.vpChartStatisticUsing = null;
    target.spinnerSchool = null;
    target.mSwipe = null;
    target.spinnerClass = null;
    target.spinnerTime = null;
    target.bottomsheet = null;
  }
}
