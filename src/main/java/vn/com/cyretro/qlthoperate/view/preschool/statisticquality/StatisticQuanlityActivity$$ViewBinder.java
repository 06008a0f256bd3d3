/*
 * Connects the statistic activity's five view fields to their views by id when ButterKnife.bind
 * runs on the activity. Each view is looked up as required, so a missing id fails the bind at once
 * instead of leaving a null field, and castView checks the view's type against the field, with the
 * field name in the error message. heightStatusBar is stored as a plain View, so no cast is
 * needed. unbind nulls the same five fields, so the activity stops holding its views.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class StatisticQuanlityActivity$$ViewBinder<T extends StatisticQuanlityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
    view = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = (View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
    target.llToolBar = (LinearLayout) finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
    view = (View) finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'");
    target.spinner1 = (MISASpinner) finder.castView(view, R.id.spinner1, "field 'spinner1'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.heightStatusBar = null;
    target.llToolBar = null;
    target.spinner1 = null;
    target.toolbar = null;
  }
}
