/*
 * Connects the ten view fields of ItemStatisticNumberStudentBinder.ViewHolder to the views in the
 * statistic card, and releases them. bind resolves each id with findRequiredView, which fails with
 * a message naming the field when the layout lacks that id. castView then converts the view to the
 * field's declared type: LinearLayout, MISASpinner, TextView, BarChart, PieChart or RecyclerView.
 * Each lookup sets only its own field, so their order carries no meaning. unbind clears the same
 * ten fields.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticNumberStudentBinder$ViewHolder$$ViewBinder<T extends ItemStatisticNumberStudentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'");
    target.lnDetail = finder.castView(view, R.id.lnDetail, "field 'lnDetail'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.tvSumStudent, "field 'tvSumStudent'");
    target.tvSumStudent = finder.castView(view, R.id.tvSumStudent, "field 'tvSumStudent'");
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.pieChartQuantity, "field 'pieChartQuantity'");
    target.pieChartQuantity = finder.castView(view, R.id.pieChartQuantity, "field 'pieChartQuantity'");
    view = finder.findRequiredView(source, R.id.tvTiltePie, "field 'tvTiltePie'");
    target.tvTiltePie = finder.castView(view, R.id.tvTiltePie, "field 'tvTiltePie'");
    view = finder.findRequiredView(source, R.id.tvSubTiltePie, "field 'tvSubTiltePie'");
    target.tvSubTiltePie = finder.castView(view, R.id.tvSubTiltePie, "field 'tvSubTiltePie'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.lnData, "field 'lnData'");
    target.lnData = finder.castView(view, R.id.lnData, "field 'lnData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing mirrors bind field for field. A field added to the holder must be added to both
    // methods, or it stays unset or keeps its view after unbind.
    target.lnDetail = null;
    target.spinner = null;
    target.tvSumStudent = null;
    target.barChart = null;
    target.pieChartQuantity = null;
    target.tvTiltePie = null;
    target.tvSubTiltePie = null;
    target.rvData = null;
    target.lnData = null;
    target.lnNoData = null;
  }
}
