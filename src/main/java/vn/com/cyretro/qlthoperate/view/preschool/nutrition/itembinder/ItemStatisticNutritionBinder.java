/*
 * Draws a bar chart of nutrition quantities as one item in a multitype list. On each bind, a null
 * or empty data list shows the no-data layout. Otherwise the chart layout is shown, initBarChart
 * applies the fixed chart styling, and renderBarChart builds one bar per ChartStatisticNutrition.
 * renderBarChart also writes the quantity total into tvSumStudent, sizes the left axis and labels
 * the x axis with object names. Bar colors come from ColorBarDataSet, which cycles through the
 * shared colors array by entry index. Each step catches its own exceptions and passes them to
 * MISACommon.handleException.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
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
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.enties.preschool.ListChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticNutritionBinder extends BaseItemBinder<ListChartStatisticNutrition, ItemStatisticNutritionBinder.ViewHolder> {
    /**
     * Used to resolve the sum_student string and the black color resource.
     */
    private Context context;
    /**
     * Bars take their colors by index, cycling through these four colors.
     */
    private static final int[] colors = new int[]{
            Color.parseColor("#ACA9FB"),
            Color.parseColor("#22c85a"),
            Color.parseColor("#FFDE8F"),
            Color.parseColor("#FFAA84")
    };
    public ItemStatisticNutritionBinder(Context context) {
        this.context = context;
    }

    /**
     * Expects a non-empty data list, which onBindViewHolder checks before calling it.
     */
    private void renderBarChart(ViewHolder holder, ListChartStatisticNutrition data) {
        try {

            ArrayList<BarEntry> barEntries = new ArrayList<>();
            double maxNumberBar = 0;
            int sumStudent=0;
            // A single pass totals the quantities, tracks the largest one and builds the entries;
            // for example, quantities 3, 5, 2 give a total of 10 and a maximum of 5.
            for (int i = 0; i < data.getData().size(); i++) {
                sumStudent+=data.getData().get(i).getQuantity();
                // Bar i sits at x = i + 0.5 (0.5, 1.5, 2.5...), and its quantity is stored again
                // as the entry's data object.
                barEntries.add(new BarEntry((float) (i + .5), data.getData().get(i).getQuantity(), Integer.valueOf(data.getData().get(i).getQuantity())));
                if (maxNumberBar < data.getData().get(i).getQuantity()) {
                    maxNumberBar = data.getData().get(i).getQuantity();
                }
            }
            // The total is inserted as a string into the sum_student format resource.
            holder.tvSumStudent.setText(String.format(context.getString(R.string.sum_student),String.valueOf(sumStudent)));
            // set left axis maximum
            if (maxNumberBar <= 0) {
                // The maximum starts at 0 and only grows, so a list with no positive quantity
                // reaches here with 0 and gets an axis maximum of 200.
                maxNumberBar = maxNumberBar == 0 ? maxNumberBar + 200 : maxNumberBar * (-1.1);
                holder.barChart.getAxisLeft().setAxisMaximum((float) maxNumberBar);
            } else if (maxNumberBar > 6) {
                // Leaves 20% headroom above the tallest bar for its value label; for example, a
                // maximum of 10 gives an axis top of 12.
                final float axisMaximum = (float) (maxNumberBar * 1.2);
                holder.barChart.getAxisLeft().setAxisMaximum(axisMaximum);
            } else {
                // Maxima from just above 0 up to 6 share a fixed top of 6, so a maximum of 5 still
                // gets an axis reaching 6.
                holder.barChart.getAxisLeft().setAxisMaximum(6);
            }
            // create dataSet
            ColorBarDataSet colorBarDataSet = new ColorBarDataSet(barEntries, "");

            // set style for dataSet
            colorBarDataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            colorBarDataSet.setValueTextSize(10f);
            colorBarDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The actual bar colors come from the getColor(int) override in ColorBarDataSet, which
            // picks them by entry index.
            colorBarDataSet.setColors(colors);
            // An alpha of 0 makes the highlight on a tapped bar invisible.
            colorBarDataSet.setHighLightAlpha(0);
            // Value labels show Y rounded to a whole number, so 4.0 appears as "4".
            colorBarDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                return String.valueOf(Math.round(entry.getY()));
            });
            BarData barData = new BarData(colorBarDataSet);
            // Names are collected in the same order as the entries, so label i belongs to bar i.
            ArrayList<String> listName = new ArrayList<>();
            for (ChartStatisticNutrition item : data.getData()){
                listName.add(item.getObjectName());
            }
            holder.barChart.setData(barData);
            // The width is set after setData because it is applied to the chart's current BarData;
            // 0.6 of each x unit leaves gaps between bars.
            holder.barChart.getBarData().setBarWidth(0.6f);
            // set label X
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(listName));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Requests one x label per bar.
            holder.barChart.getXAxis().setLabelCount(listName.size());
            holder.barChart.getXAxis().setTextSize(11f);

            holder.barChart.getAxisLeft().setDrawGridLines(true);
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true);
            holder.barChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * A BarDataSet whose color for each entry depends only on the entry's index.
     */
    public class ColorBarDataSet extends BarDataSet {

        ColorBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        /**
         * The index is the entry's position in the data set. An index of 4 or more wraps around
         * the colors array.
         */
        @Override
        public int getColor(int index) {
            // For example, index 5 gives 5 % 4 = 1 and so the second color.
            return colors[index % colors.length];
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistic_nutrition, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ListChartStatisticNutrition data) {
        try {
            // A null list and an empty list both lead to the no-data layout, and the chart is left
            // untouched in that case.
            if (data.getData() != null && data.getData().size() > 0) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataChart.setVisibility(View.VISIBLE);
                initBarChart(holder);
                renderBarChart(holder, data);
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Fixes zooming off, removes the description, grid background and right axis, and pins the
     * left axis to start at 0, leaving renderBarChart to set only the maximum.
     */
    private void initBarChart(ViewHolder holder) {
        try {
            holder.barChart.setPinchZoom(false);
            holder.barChart.setScaleEnabled(false);

            holder.barChart.setNoDataText("");
            holder.barChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            holder.barChart.setDescription(null);

            holder.barChart.setDrawBarShadow(false);
            holder.barChart.setDrawGridBackground(false);

            XAxis xl = holder.barChart.getXAxis();
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Labels are centered between x grid positions; the bars likewise sit at half-unit
            // positions.
            xl.setCenterAxisLabels(true);
            xl.setDrawGridLines(false);

            YAxis leftAxis = holder.barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0);
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = holder.barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0);

            holder.barChart.setDescription(null);
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            holder.barChart.getLegend().setFormSize(18f);
            holder.barChart.getLegend().setTextSize(15f);
            // The extra top and bottom offsets leave room for value labels above the bars and for
            // the x labels below them.
            holder.barChart.setExtraOffsets(0f,22f, 0f, 25f);
        } catch (Exception ex) {
            // This variant of handleException is also given a tag string naming where the failure
            // occurred.
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    /**
     * Holds the chart, the data and no-data layouts that onBindViewHolder switches between, and
     * the total text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.barChart)
        BarChart barChart;
        @Bind(R.id.lnDataChart)
        LinearLayout lnDataChart;
        @Bind(R.id.lnNoDataChart)
        LinearLayout lnNoDataChart;
        @Bind(R.id.rlData)
        RelativeLayout rlData;
        @Bind(R.id.tvSumStudent)
        TextView tvSumStudent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
