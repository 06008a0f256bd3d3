/*
 * Copies the pie chart and detail row of an inflated diligence row into an
 * ItemDiligenceBinder.ViewHolder, and clears them on unbind. Each view is looked up by resource id
 * through the ButterKnife finder, which throws when the id is absent, and is then cast to the
 * field's type.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.qlthoperate.R;

public class ItemDiligenceBinder$ViewHolder$$ViewBinder<T extends ItemDiligenceBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.pieChart = (PieChart) finder.castView((View) finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'"), R.id.pieChart, "field 'pieChart'");
    target.lnDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'"), R.id.lnDetail, "field 'lnDetail'");
  }

  @Override
  public void unbind(T target) {
    target.pieChart = null;
    target.lnDetail = null;
  }
}
