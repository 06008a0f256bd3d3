/*
 * Binds the by-turn chart fragment's BarChart and tvSumStudent label, the same two ids the
 * by-student fragment uses, and nulls them in unbind. Each lookup fails with IllegalStateException
 * if the view is missing or not of the stated class.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbyturn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import vn.com.cyretro.qlthoperate.R;

public class ChartStatisticTrackBookByTurnFragment_ViewBinding implements Unbinder {
  private ChartStatisticTrackBookByTurnFragment target;

  public ChartStatisticTrackBookByTurnFragment_ViewBinding(
      ChartStatisticTrackBookByTurnFragment target, View source) {
    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.tvSumStudent = Utils.findRequiredViewAsType(source, R.id.tvSumStudent, "field 'tvSumStudent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartStatisticTrackBookByTurnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check and throw.
    this.target = null;

    target.barChart = null;
    target.tvSumStudent = null;
  }
}
