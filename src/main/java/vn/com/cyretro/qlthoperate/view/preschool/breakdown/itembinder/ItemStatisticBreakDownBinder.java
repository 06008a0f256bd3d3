/*
 * Renders one ListChartStatisticBreakDown row as an animated bar chart, with one bar per
 * ChartStatisticBreakDown entry whose height is getNumberIncident. onBindViewHolder first applies
 * fixed styling in styleChart. bindChart then builds the entries, picks a Y-axis maximum from the
 * largest count and sets the data. Bar colours come from the shared colors palette, cycled by bar
 * index through ColorBarDataSet. Both steps catch their own exceptions, so a bad item leaves the
 * chart partly configured instead of throwing.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder;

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
import com.github.mikephil.charting.components.AxisBase;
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
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.enties.preschool.ListChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticBreakDownBinder extends BaseItemBinder<ListChartStatisticBreakDown, ItemStatisticBreakDownBinder.ViewHolder> {

    /**
     * Twelve-colour palette read by ColorBarDataSet.getColor by bar index; it is static, so every
     * binder instance shares it.
     */
    public static final int[] colors = new int[]{
            Color.parseColor("#ff8373"), Color.parseColor("#ffda83"), Color.parseColor("#a3a0fb"),
            Color.parseColor("#4daaef"), Color.parseColor("#90EBD8"), Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"), Color.parseColor("#FFC183"), Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"), Color.parseColor("#96E4EE"), Color.parseColor("#B0D8F3")
    };
    /**
     * Used only to look up text colours from resources.
     */
    private Context context;

    public ItemStatisticBreakDownBinder(Context context) {
        this.context = context;
    }

    private void bindChart(ViewHolder holder, ListChartStatisticBreakDown item) {
        try {
            ArrayList<BarEntry> barEntries = new ArrayList<>();
            double largestValue = 0;
            // Walks the data list once and casts each element to ChartStatisticBreakDown; an
            // element of another type throws ClassCastException, which the catch below logs, so
            // the chart gets no new data.
            for (int i = 0; i < item.getData().size(); i++) {
                int leaveStatusCode = ((ChartStatisticBreakDown) item.getData().get(i)).getNumberIncident();
                // Bars sit at x = i + 0.5, so the first bar is centred at 0.5 and the third at
                // 2.5; the count is also stored as the entry's data object.
                barEntries.add(new BarEntry((float) (i + 0.5), ((ChartStatisticBreakDown) item.getData().get(i)).getNumberIncident(), leaveStatusCode));
                // largestValue starts at 0 and tracks the highest count, so an empty list or
                // all-zero counts leave it at 0.
                if (largestValue < ((ChartStatisticBreakDown) item.getData().get(i)).getNumberIncident()) {
                    largestValue = ((ChartStatisticBreakDown) item.getData().get(i)).getNumberIncident();
                }
            }
            if (largestValue <= 0.0) {
                // For a largest value of 0 the axis maximum becomes 0 + 200 = 200, which keeps an
                // empty chart's axis drawable.
                holder.barChart.getAxisLeft().setAxisMaximum((float) (largestValue == 0.0 ? largestValue + 200 : largestValue * -1.1));
            } else {
                // Set the Y-axis maximum from the largest value found
                if (largestValue > 6) {
                    // Counts above 6 get 20% headroom: a largest value of 10 gives a maximum of
                    // 12, leaving room for the value labels drawn above the bars.
                    holder.barChart.getAxisLeft().setAxisMaximum((float) (largestValue * 1.2));
                } else {
                    // Counts from 1 to 6 share a fixed maximum of 6, so a single incident reaches
                    // only a sixth of the axis height.
                    holder.barChart.getAxisLeft().setAxisMaximum(6);
                }
            }

            // The label is empty; the legend is disabled below in any case.
            ColorBarDataSet barDataSet = new ColorBarDataSet(barEntries, "");
            barDataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            barDataSet.setValueTextSize(10f);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColors(colors);
            // Alpha 0 makes the tap highlight invisible, so selecting a bar does not change how it
            // looks.
            barDataSet.setHighLightAlpha(0);

            // Value labels show the entry's y rounded to a whole number, so 3.0 is drawn as 3.
            barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler)
                    -> String.valueOf(Math.round(entry.getY())));

            BarData data = new BarData(barDataSet);
            ArrayList<String> labels = new ArrayList<>();

            // Data must be set before getBarData() on the next line, which returns null until
            // then.
            holder.barChart.setData(data);
            // A width of 0.6 x-units leaves a 0.4 gap between bars spaced one unit apart.
            holder.barChart.getBarData().setBarWidth(0.6f);
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            holder.barChart.getXAxis().setLabelCount(labels.size());
            holder.barChart.getAxisLeft().setDrawGridLines(true);

            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true);
            // The bars grow upward over 1000 ms each time the row is bound.
            holder.barChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Inner class, so it reads the outer palette; it maps each bar index to a colour by modulo.
     */
    public class ColorBarDataSet extends BarDataSet {

        ColorBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            // Index 13 maps to 13 % 12 = 1, the second colour, so any non-negative index stays
            // inside the array.
            return colors[index % colors.length];
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistic_break_down, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ListChartStatisticBreakDown item) {
        try {
            // Styling runs first and fixes the axis minimum at 0 and the x-axis layout; bindChart
            // then adds the data and the axis maximum.
            styleChart(holder);
            bindChart(holder, item);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Cấu hình cho biểu đồ
     */
    private void styleChart(ViewHolder holder) {
        try {
            holder.barChart.setPinchZoom(false); // scaling can now only be done on x- and y-axis separately
            holder.barChart.setScaleEnabled(false); // zoom in, zoom out

            holder.barChart.setNoDataText(""); // để k xuất hiện dòng ko có dữ liệu bên dưới trục hoành (trục x)
            holder.barChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            holder.barChart.setDescription(null); // để k xuất hiện dòng desc bên trái trục tung (trục y)
            holder.barChart.setDrawBarShadow(false);
            holder.barChart.setDrawGridBackground(false);
            XAxis xAxis = holder.barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Centred labels fall between interval lines, which lines them up with bars centred at
            // i + 0.5.
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);

            //Cấu hình cho trục tung bên trái
            AxisBase axisBase = holder.barChart.getAxisLeft();
            // Fixes the bottom of the left axis at 0 so every bar is measured from the same base.
            axisBase.setAxisMinimum(0);
            axisBase.setDrawAxisLine(false);

            //Ẩn trục tung bên phải
            YAxis leftAxis = holder.barChart.getAxisRight();
            leftAxis.setEnabled(false);
            leftAxis.setAxisMinimum(0f);

            //Cấu hình ghi chú cho biểu đồ
            holder.barChart.setDescription(null);
            // The legend is disabled, so the form, size and text settings after it have no visible
            // effect unless it is enabled again.
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            holder.barChart.getLegend().setFormSize(18f);
            holder.barChart.getLegend().setTextSize(15f);
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    /**
     * The fields are assigned by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        BarChart barChart;
        LinearLayout lnDataChart;
        LinearLayout lnNoDataChart;
        RelativeLayout rlData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
