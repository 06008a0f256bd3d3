/*
 * Finds the four views a statistic chart row needs in the row layout and assigns them to the
 * ViewHolder: the bar chart, the data and no-data containers, and the data RelativeLayout. On
 * unbind, it sets all four back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticBreakDownBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder.ItemStatisticBreakDownBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when its id is missing from the layout, so a successfully bound holder
    // has none of these four fields null.
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.<BarChart>castView(view, R.id.barChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = finder.<LinearLayout>castView(view, R.id.lnDataChart, "field 'lnDataChart'");
    view = finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.<LinearLayout>castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    view = finder.findRequiredView(source, R.id.rlData, "field 'rlData'");
    target.rlData = finder.<RelativeLayout>castView(view, R.id.rlData, "field 'rlData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.barChart = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
    target.rlData = null;
  }
}
