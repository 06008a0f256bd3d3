/*
 * Wires the chart item's ViewHolder fields to the child views of its inflated layout, and releases
 * them again. The ViewHolder constructor's ButterKnife.bind call reaches bind, which looks up each
 * resource id in the source view and casts it to the field's declared type, such as TextView,
 * LinearLayout, PieChart or the custom spinner. unbind nulls the same eighteen fields that bind
 * assigns, so the holder stops referencing views. A field added to the ViewHolder must be added to
 * both methods.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class ItemChartEvaluateEducationalResultsPrincipalBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder.ItemChartEvaluateEducationalResultsPrincipalBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is only needed until it has
    // been cast and stored on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.spinnerChooseGrade, "field 'spinnerChooseGrade'");
    target.spinnerChooseGrade = (MISASpinner) finder.castView(view, R.id.spinnerChooseGrade, "field 'spinnerChooseGrade'");
    view = (View) finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = (PieChart) finder.castView(view, R.id.pieChart, "field 'pieChart'");
    // tvTilte is a separate id from tvTitle above: it is the text over the pie chart that the
    // chart's selection listener rewrites, while tvTitle is the card heading.
    view = (View) finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'");
    target.tvTilte = (TextView) finder.castView(view, R.id.tvTilte, "field 'tvTilte'");
    view = (View) finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'");
    target.tvSubTilte = (TextView) finder.castView(view, R.id.tvSubTilte, "field 'tvSubTilte'");
    view = (View) finder.findRequiredView(source, R.id.tvExcellent, "field 'tvExcellent'");
    target.tvExcellent = (TextView) finder.castView(view, R.id.tvExcellent, "field 'tvExcellent'");
    view = (View) finder.findRequiredView(source, R.id.llColor1, "field 'llColor1'");
    target.llColor1 = (LinearLayout) finder.castView(view, R.id.llColor1, "field 'llColor1'");
    view = (View) finder.findRequiredView(source, R.id.tvGood, "field 'tvGood'");
    target.tvGood = (TextView) finder.castView(view, R.id.tvGood, "field 'tvGood'");
    view = (View) finder.findRequiredView(source, R.id.llColor2, "field 'llColor2'");
    target.llColor2 = (LinearLayout) finder.castView(view, R.id.llColor2, "field 'llColor2'");
    view = (View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = (TextView) finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = (View) finder.findRequiredView(source, R.id.llColor3, "field 'llColor3'");
    target.llColor3 = (LinearLayout) finder.castView(view, R.id.llColor3, "field 'llColor3'");
    view = (View) finder.findRequiredView(source, R.id.tvNotDone, "field 'tvNotDone'");
    target.tvNotDone = (TextView) finder.castView(view, R.id.tvNotDone, "field 'tvNotDone'");
    view = (View) finder.findRequiredView(source, R.id.llColor4, "field 'llColor4'");
    target.llColor4 = (LinearLayout) finder.castView(view, R.id.llColor4, "field 'llColor4'");
    view = (View) finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.tvDetailStatistic = (TextView) finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    view = (View) finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = (LinearLayout) finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
    // ivEmpty, tvEmpty and lnNoDataChart form the empty state that the item binder shows in place
    // of lnDataChart when the item has no data.
    view = (View) finder.findRequiredView(source, R.id.ivEmpty, "field 'ivEmpty'");
    target.ivEmpty = (AppCompatImageView) finder.castView(view, R.id.ivEmpty, "field 'ivEmpty'");
    view = (View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = (View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = (LinearLayout) finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.spinnerChooseGrade = null;
    target.pieChart = null;
    target.tvTilte = null;
    target.tvSubTilte = null;
    target.tvExcellent = null;
    target.llColor1 = null;
    target.tvGood = null;
    target.llColor2 = null;
    target.tvDone = null;
    target.llColor3 = null;
    target.tvNotDone = null;
    target.llColor4 = null;
    target.tvDetailStatistic = null;
    target.lnDataChart = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.lnNoDataChart = null;
  }
}
