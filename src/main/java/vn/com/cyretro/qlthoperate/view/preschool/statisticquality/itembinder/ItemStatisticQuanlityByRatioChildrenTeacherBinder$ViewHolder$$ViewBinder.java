/*
 * Connects the four view fields of the teacher-ratio chart row's ViewHolder to views in the
 * inflated row layout, and releases them again. bind fills them by id when the holder is built,
 * and unbind sets them back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticQuanlityByRatioChildrenTeacherBinder$ViewHolder$$ViewBinder<T extends ItemStatisticQuanlityByRatioChildrenTeacherBinder.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports an error naming the field if the id is missing from source, so
        // all four ids must be in the layout. castView checks that the view found matches the
        // field's type.
        target.barChart = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'");
        target.lnDataChart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'"), R.id.lnDataChart, "field 'lnDataChart'");
        target.lnNoDataChart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'"), R.id.lnNoDataChart, "field 'lnNoDataChart'");
        target.rlData = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlData, "field 'rlData'"), R.id.rlData, "field 'rlData'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the layout's views be released once the holder is unbound.
        target.barChart = null;
        target.lnDataChart = null;
        target.lnNoDataChart = null;
        target.rlData = null;
    }
}
