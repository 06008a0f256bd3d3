/*
 * Binds ItemStatisticSchoolfeeBinder's view holder for ButterKnife. bind finds the pie chart,
 * title and subtitle views by id, casts them to the holder's field types and stores them, failing
 * if any is missing. unbind nulls all three fields, so the holder stops referencing the views.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticSchoolfeeBinder$ViewHolder$$ViewBinder<T extends ItemStatisticSchoolfeeBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'");
    target.tvTilte = finder.castView(view, R.id.tvTilte, "field 'tvTilte'");
    view = finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'");
    target.tvSubTilte = finder.castView(view, R.id.tvSubTilte, "field 'tvSubTilte'");
  }

  @Override
  public void unbind(T target) {
    target.pieChart = null;
    target.tvTilte = null;
    target.tvSubTilte = null;
  }
}
