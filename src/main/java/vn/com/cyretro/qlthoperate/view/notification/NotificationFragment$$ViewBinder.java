/*
 * Looks up the notification fragment's views by resource id and writes them into its
 * package-private fields, then nulls those same eight fields on unbind. The fragment calls bind
 * from onCreateView and unbind from onDestroyView, so the fields hold live views only between
 * those two calls. The error strings name the field so a failed lookup points at the layout entry
 * that is missing.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // heightStatusBar is assigned straight from findRequiredView without castView because the
    // field is typed as plain View, while every other field needs the cast to its widget type.
    target.heightStatusBar = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    target.ivMemberCardNoData = finder.castView((View) finder.findRequiredView(source, R.id.ivMemberCardNoData, "field 'ivMemberCardNoData'"), R.id.ivMemberCardNoData, "field 'ivMemberCardNoData'");
    target.viewNoData = finder.castView((View) finder.findRequiredView(source, R.id.viewNoData, "field 'viewNoData'"), R.id.viewNoData, "field 'viewNoData'");
    target.tvCommonLabelError = finder.castView((View) finder.findRequiredView(source, R.id.tvCommonLabelError, "field 'tvCommonLabelError'"), R.id.tvCommonLabelError, "field 'tvCommonLabelError'");
    target.tvCommonError = finder.castView((View) finder.findRequiredView(source, R.id.tvCommonError, "field 'tvCommonError'"), R.id.tvCommonError, "field 'tvCommonError'");
    target.viewCommonError = finder.castView((View) finder.findRequiredView(source, R.id.viewCommonError, "field 'viewCommonError'"), R.id.viewCommonError, "field 'viewCommonError'");
    target.mSwipe = finder.castView((View) finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'"), R.id.mSwipe, "field 'mSwipe'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field here lets the fragment outlive its destroyed view without keeping those
    // views reachable.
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
