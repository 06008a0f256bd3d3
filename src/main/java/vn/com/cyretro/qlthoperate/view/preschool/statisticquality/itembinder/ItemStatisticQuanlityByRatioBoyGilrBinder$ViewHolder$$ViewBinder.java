/*
 * Wires the boy/girl pie-chart card's holder: bind looks up the PieChart, the two ratio TextViews
 * and the title and subtitle TextViews by id in the source view, casts each to its field's type
 * and stores it on the target; unbind nulls those same five fields. A missing id or mismatched
 * view type fails at bind time, with the quoted field name in the message.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticQuanlityByRatioBoyGilrBinder$ViewHolder$$ViewBinder<T extends ItemStatisticQuanlityByRatioBoyGilrBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view with this id must be an MPAndroidChart PieChart for the cast to succeed.
        view = (View) finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
        target.pieChart = (PieChart) finder.castView(view, R.id.pieChart, "field 'pieChart'");
        view = (View) finder.findRequiredView(source, R.id.tvRatioBoy, "field 'tvRatioBoy'");
        target.tvRatioBoy = (TextView) finder.castView(view, R.id.tvRatioBoy, "field 'tvRatioBoy'");
        view = (View) finder.findRequiredView(source, R.id.tvRatioGirl, "field 'tvRatioGirl'");
        target.tvRatioGirl = (TextView) finder.castView(view, R.id.tvRatioGirl, "field 'tvRatioGirl'");
        view = (View) finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'");
        target.tvTilte = (TextView) finder.castView(view, R.id.tvTilte, "field 'tvTilte'");
        view = (View) finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'");
        target.tvSubTilte = (TextView) finder.castView(view, R.id.tvSubTilte, "field 'tvSubTilte'");
    }

    @Override
    public void unbind(T target) {
        target.pieChart = null;
        target.tvRatioBoy = null;
        target.tvRatioGirl = null;
        target.tvTilte = null;
        target.tvSubTilte = null;
    }
}
