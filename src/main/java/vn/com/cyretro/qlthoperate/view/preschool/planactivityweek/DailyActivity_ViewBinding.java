/*
 * Binds eleven views of the daily activities screen into DailyActivity fields and releases them in
 * unbind; among them are a collapsing calendar, a swipe-refresh list and a class-selection panel.
 * Each lookup uses the ButterKnife required-view helpers, so a layout lacking any id throws
 * IllegalStateException during construction. That leaves the fields assigned before the failing
 * one already set on the target. unbind may run only once per instance.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CollapsingCalendarLayout;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  public DailyActivity_ViewBinding(DailyActivity target, View source) {
    this.target = target;

    target.ccvCalendar = Utils.findRequiredViewAsType(source, R.id.ccvCalendar, "field 'ccvCalendar'", CollapsingCalendarLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.heightStatusBar = Utils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.lnTitleToolbar = Utils.findRequiredViewAsType(source, R.id.lnTitleToolbar, "field 'lnTitleToolbar'", LinearLayout.class);
    // Here toolbar is cast to LinearLayout, not the custom toolbar type the other screens use, so
    // the field's declared type must accept a LinearLayout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.rcSelectClass = Utils.findRequiredViewAsType(source, R.id.rcSelectClass, "field 'rcSelectClass'", RecyclerView.class);
    // vBackground, like heightStatusBar, goes through findRequiredView, which checks only that the
    // id exists, not its class.
    target.vBackground = Utils.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.lnSelectClass = Utils.findRequiredViewAsType(source, R.id.lnSelectClass, "field 'lnSelectClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.ccvCalendar = null;
    target.rvData = null;
    target.mSwipe = null;
    target.heightStatusBar = null;
    target.ivBack = null;
    target.tvClassName = null;
    target.lnTitleToolbar = null;
    target.toolbar = null;
    target.rcSelectClass = null;
    target.vBackground = null;
    target.lnSelectClass = null;
  }
}
