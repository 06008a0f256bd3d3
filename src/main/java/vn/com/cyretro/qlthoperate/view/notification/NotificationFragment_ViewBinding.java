/*
 * Binds a NotificationFragment's list, empty-state panel, error panel and SwipeRefreshLayout from
 * a root view at construction. The fragment reads these fields after the binding is created, and
 * unbind() nulls them all once.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // Only the status-bar spacer uses the untyped lookup; the other seven views are checked
    // against the class given with each id.
    target.heightStatusBar = ViewFinder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.rvData = ViewFinder.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.ivMemberCardNoData = ViewFinder.findRequiredViewAsType(source, R.id.ivMemberCardNoData, "field 'ivMemberCardNoData'", ImageView.class);
    target.viewNoData = ViewFinder.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", RelativeLayout.class);
    target.tvCommonLabelError = ViewFinder.findRequiredViewAsType(source, R.id.tvCommonLabelError, "field 'tvCommonLabelError'", TextView.class);
    target.tvCommonError = ViewFinder.findRequiredViewAsType(source, R.id.tvCommonError, "field 'tvCommonError'", TextView.class);
    target.viewCommonError = ViewFinder.findRequiredViewAsType(source, R.id.viewCommonError, "field 'viewCommonError'", RelativeLayout.class);
    // The SwipeRefreshLayout comes from AndroidX, as does the RecyclerView, so the layout must use
    // those same classes for these typed lookups to match.
    target.mSwipe = ViewFinder.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in constructor order; the set nulled here must stay in step with the
    // set bound above.
    target.heightStatusBar = null;
    target.rvData = null;
    target.ivMemberCardNoData = null;
    target.viewNoData = null;
    target.tvCommonLabelError = null;
    target.tvCommonError = null;
    target.viewCommonError = null;
    target.mSwipe = null;
  }
}
