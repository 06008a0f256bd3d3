/*
 * Copies view references from an inflated item layout into the fields of
 * ItemStatisticQuanlityOverviewBinder.ViewHolder, and clears them again later. The holder's
 * constructor starts bind through ButterKnife.bind, which looks up each id under source. unbind
 * sets every field back to null so the holder no longer keeps those views alive. The two methods
 * must name the same fields, so a field added to the holder needs a line in each of them.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticQuanlityOverviewBinder$ViewHolder$$ViewBinder<T extends ItemStatisticQuanlityOverviewBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, which fails with the quoted field text when the
   * layout has no view with that id. The view is then cast to the field's declared type, and a
   * view of another class fails in castView.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvRatioBoy = finder.castView(finder.findRequiredView(source, R.id.tvRatioBoy, "field 'tvRatioBoy'"), R.id.tvRatioBoy, "field 'tvRatioBoy'");
    target.tvRatioGirl = finder.castView(finder.findRequiredView(source, R.id.tvRatioGirl, "field 'tvRatioGirl'"), R.id.tvRatioGirl, "field 'tvRatioGirl'");
    target.pieChart = finder.castView(finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'"), R.id.pieChart, "field 'pieChart'");
    target.tvTilte = finder.castView(finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'"), R.id.tvTilte, "field 'tvTilte'");
    target.tvSubTilte = finder.castView(finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'"), R.id.tvSubTilte, "field 'tvSubTilte'");
    target.lnPieChart = finder.castView(finder.findRequiredView(source, R.id.lnPieChart, "field 'lnPieChart'"), R.id.lnPieChart, "field 'lnPieChart'");
    target.barChart = finder.castView(finder.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'");
    target.spinner = finder.castView(finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
    target.tvBoy = finder.castView(finder.findRequiredView(source, R.id.tvBoy, "field 'tvBoy'"), R.id.tvBoy, "field 'tvBoy'");
    target.tvGirl = finder.castView(finder.findRequiredView(source, R.id.tvGirl, "field 'tvGirl'"), R.id.tvGirl, "field 'tvGirl'");
    target.tvDetail = finder.castView(finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'"), R.id.tvDetail, "field 'tvDetail'");
    target.ivNoData = finder.castView(finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'"), R.id.ivNoData, "field 'ivNoData'");
    target.lnNoData = finder.castView(finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
    target.rvData = finder.castView(finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    target.lnBarChart = finder.castView(finder.findRequiredView(source, R.id.lnBarChart, "field 'lnBarChart'"), R.id.lnBarChart, "field 'lnBarChart'");
  }

  /**
   * Clears all fifteen references that bind set; any later use of these fields on the target meets
   * null.
   */
  @Override
  public void unbind(T target) {
    target.tvRatioBoy = null;
    target.tvRatioGirl = null;
    target.pieChart = null;
    target.tvTilte = null;
    target.tvSubTilte = null;
    target.lnPieChart = null;
    target.barChart = null;
    target.spinner = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvDetail = null;
    target.ivNoData = null;
    target.lnNoData = null;
    target.rvData = null;
    target.lnBarChart = null;
  }
}
