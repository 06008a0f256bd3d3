/*
 * Fills an ItemStatisticNutritionBinder.ViewHolder's five view fields (chart, two layout switches,
 * container and total text) by finding each required view by id in the source and casting it.
 * unbind clears all five, so the holder must be bound before renderBarChart or the visibility
 * toggles touch these fields.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticNutritionBinder$ViewHolder$$ViewBinder<T extends ItemStatisticNutritionBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, findRequiredView fails and names the quoted field.
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
    view = finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    view = finder.findRequiredView(source, R.id.rlData, "field 'rlData'");
    target.rlData = finder.castView(view, R.id.rlData, "field 'rlData'");
    view = finder.findRequiredView(source, R.id.tvSumStudent, "field 'tvSumStudent'");
    target.tvSumStudent = finder.castView(view, R.id.tvSumStudent, "field 'tvSumStudent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references keeps the holder from holding on to the views, the chart included,
    // after unbinding.
    target.barChart = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
    target.rlData = null;
    target.tvSumStudent = null;
  }
}
