/*
 * Renders one list row as a bar chart of teacher-ratio values for a multitype RecyclerView
 * adapter. The row is inflated from the same layout the class-ratio binder uses, and its views are
 * bound through ButterKnife. Each bind runs configureChart and then bindChartData, because a
 * recycled holder still carries the previous item's chart state. bindChartData places one bar per
 * item at x = i + 0.5 and stores the item as entry data. It sets the left axis top from the
 * largest value and attaches a RatioMarkerView. Colors cycle through the shared static palette via
 * ColoredBarDataSet.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacherData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticQuanlityByRatioChildrenTeacherBinder extends BaseItemBinder<RatioChildrenTeacherData, ItemStatisticQuanlityByRatioChildrenTeacherBinder.ViewHolder> {

    /**
     * Used for colors from resources and to build the marker view on each bind.
     */
    private Context context;
    /**
     * Palette of eight colors. Bar i gets color i % 8.
     */
    private static final int[] barColors = {
            Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"),
            Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"),
            Color.parseColor("#96E4EE"),
            Color.parseColor("#B0D8F3")
    };

    public ItemStatisticQuanlityByRatioChildrenTeacherBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // This inflates the same row layout as the class-ratio binder, so both rows share the ids
        // bound in ViewHolder.
        return new ViewHolder(inflater.inflate(R.layout.item_statistic_ratio_children_class, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RatioChildrenTeacherData ratioChildrenTeacherData) {
        // The order matters: axis and interaction settings are applied before data is attached.
        // Any error is passed to MISACommon.handleException instead of being thrown to the
        // adapter.
        try {
            configureChart(holder);
            bindChartData(holder, ratioChildrenTeacherData);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * cấu hình biểu đồ
     */
    private void configureChart(ViewHolder holder) {
        try {
            holder.barChart.setPinchZoom(false);
            holder.barChart.setScaleEnabled(false);
            holder.barChart.setNoDataText("");
            holder.barChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            holder.barChart.setDescription(null);
            holder.barChart.setDrawBarShadow(false);
            holder.barChart.setDrawGridBackground(false);
            XAxis xAxis = holder.barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Centered axis labels go with the bars placed at half-step x values.
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);

            // định dạng lại trục Y
            YAxis leftAxis = holder.barChart.getAxisLeft();
            // The left axis is anchored at zero. The right axis is hidden, so the chart uses only
            // the left one.
            leftAxis.setAxisMinimum(0);
            leftAxis.setDrawAxisLine(false);
            YAxis rightAxis = holder.barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0);
            holder.barChart.setDescription(null);
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            holder.barChart.getLegend().setFormSize(18);
            holder.barChart.getLegend().setTextSize(15);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    /**
     * hiển thị dữ liệu lên biểu đồ
     */
    private void bindChartData(ViewHolder holder, RatioChildrenTeacherData data) {
        try {
            // Items become bars at x = 0.5, 1.5, 2.5 and so on. Each entry keeps its source item
            // as data for the marker.
            ArrayList<BarEntry> yVals = new ArrayList<>();
            // Because the starting value is 0, a list whose values are all 0 or less leaves this
            // at 0. An empty list never enters the loop, so no maximum is set here.
            double maxValueDomain = 0;
            for (int i = 0; i < data.getRatioChildrenTeachers().size(); i++) {
                yVals.add(new BarEntry((float) (i + 0.5), (float) data.getRatioChildrenTeachers().get(i).getValue(), data.getRatioChildrenTeachers().get(i)));
                if (maxValueDomain < data.getRatioChildrenTeachers().get(i).getValue()) {
                    maxValueDomain = data.getRatioChildrenTeachers().get(i).getValue();
                }
                // The branches below overwrite this value, and the last item's pass decides the
                // final top. For example, values 5 and 8 give a maximum of 8, which is above 6, so
                // the top is 8 × 1.2 = 9.6. Values up to 6 give a top of 6, and all-zero values
                // give 200.
                holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValueDomain * 1.2));
                if (maxValueDomain <= 0) {
                    if (maxValueDomain == 0) {
                        holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValueDomain + 200));
                    } else {
                        holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValueDomain * (-1.1)));
                    }
                } else {
                    if (maxValueDomain > 6) {
                        holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValueDomain * 1.2));
                    } else {
                        holder.barChart.getAxisLeft().setAxisMaximum(6f);
                    }
                }
            }
            // Because getColor is overridden, each bar's color depends only on its index in
            // barColors.
            ColoredBarDataSet set = new ColoredBarDataSet(yVals, "");
            set.setValueTextColor(context.getResources().getColor(R.color.black));
            set.setValueTextSize(10f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColors(barColors);                                         // chỉnh lại mảng màu bar
            // A transparent highlight leaves a tapped bar visually unchanged while its marker is
            // displayed.
            set.setHighLightAlpha(0);
            // Labels above the bars show y rounded with Math.round. For example, 2.5 is drawn as
            // "3".
            set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf(Math.round(entry.getY())));
            BarData barData = new BarData(set);
            ArrayList<String> labels = new ArrayList<>();
            holder.barChart.setData(barData);
            // getBarData only works after setData. A bar width of 0.6 on a unit spacing leaves a
            // gap of 0.4 between bars.
            holder.barChart.getBarData().setBarWidth(0.6f);
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            holder.barChart.getXAxis().setLabelCount(labels.size());
            holder.barChart.getAxisLeft().setDrawGridLines(true);
            // Unlike the class binder, this uses RatioMarkerView. The chart is attached afterwards
            // so the marker can measure it when positioning.
            MarkerView mv = new RatioMarkerView(context, R.layout.custom_marker_ratio_children_class);
            holder.barChart.setMarker(mv);
            mv.setChartView(holder.barChart);

            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true); // căn value lên phí trên cột

            // The bars grow upward over one second on every bind.
            holder.barChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A bar data set whose color is chosen by bar index from the shared palette.
     */
    public class ColoredBarDataSet extends BarDataSet {
        ColoredBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            // The modulo wraps past the eighth bar. For example, index 8 maps back to the first
            // color.
            return barColors[index % barColors.length];
        }
    }

    /**
     * Views of one teacher-ratio row. The fields are package-private so the ViewBinder in the same
     * package can set them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        BarChart barChart;
        LinearLayout lnDataChart;
        LinearLayout lnNoDataChart;
        RelativeLayout rlData;

        public ViewHolder(View itemView) {
            super(itemView);
            // This assigns all four fields and throws if any required id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
