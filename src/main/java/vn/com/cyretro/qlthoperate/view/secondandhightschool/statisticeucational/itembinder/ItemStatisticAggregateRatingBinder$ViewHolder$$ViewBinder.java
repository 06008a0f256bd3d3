/*
 * Connects the thirteen view fields of the aggregate-rating ViewHolder to the views in its layout,
 * and releases them again. bind looks up each view by its resource id in source through the Finder
 * and casts it to the type of the field it fills. unbind sets the same fields back to null, after
 * which the holder can be bound again. The ViewHolder constructor reaches this code through
 * ButterKnife.bind, so all fields are filled before its own setup code reads them.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class ItemStatisticAggregateRatingBinder$ViewHolder$$ViewBinder<T extends ItemStatisticAggregateRatingBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each value is consumed by the castView call
    // that follows it before being overwritten.
    View view;
    // findRequiredView fails when the layout lacks the id, and the quoted string names the field
    // in that failure, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = (MISASpinner) finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.lnSpinner, "field 'lnSpinner'");
    target.lnSpinner = (LinearLayout) finder.castView(view, R.id.lnSpinner, "field 'lnSpinner'");
    view = finder.findRequiredView(source, R.id.spinner3, "field 'spinner3'");
    target.spinner3 = (MISASpinner) finder.castView(view, R.id.spinner3, "field 'spinner3'");
    view = finder.findRequiredView(source, R.id.spinner4, "field 'spinner4'");
    target.spinner4 = (MISASpinner) finder.castView(view, R.id.spinner4, "field 'spinner4'");
    view = finder.findRequiredView(source, R.id.lnSpinner2, "field 'lnSpinner2'");
    target.lnSpinner2 = (LinearLayout) finder.castView(view, R.id.lnSpinner2, "field 'lnSpinner2'");
    view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = (PieChart) finder.castView(view, R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'");
    target.tvTilte = (TextView) finder.castView(view, R.id.tvTilte, "field 'tvTilte'");
    view = finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'");
    target.tvSubTilte = (TextView) finder.castView(view, R.id.tvSubTilte, "field 'tvSubTilte'");
    view = finder.findRequiredView(source, R.id.lnNote, "field 'lnNote'");
    target.lnNote = (LinearLayout) finder.castView(view, R.id.lnNote, "field 'lnNote'");
    view = finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.tvDetailStatistic = (TextView) finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    view = finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.llEmpty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.tvSumClassSummarized, "field 'tvSumClassSummarized'");
    target.tvSumClassSummarized = (TextView) finder.castView(view, R.id.tvSumClassSummarized, "field 'tvSumClassSummarized'");
    view = finder.findRequiredView(source, R.id.tvSumClassNotSummarized, "field 'tvSumClassNotSummarized'");
    target.tvSumClassNotSummarized = (TextView) finder.castView(view, R.id.tvSumClassNotSummarized, "field 'tvSumClassNotSummarized'");
  }

  /**
   * Clears exactly the fields that bind fills, in the same order; the views themselves are not
   * touched.
   */
  @Override
  public void unbind(T target) {
    target.spinner2 = null;
    target.lnSpinner = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.lnSpinner2 = null;
    target.pieChart = null;
    target.tvTilte = null;
    target.tvSubTilte = null;
    target.lnNote = null;
    target.tvDetailStatistic = null;
    target.llEmpty = null;
    target.tvSumClassSummarized = null;
    target.tvSumClassNotSummarized = null;
  }
}
