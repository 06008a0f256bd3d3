/*
 * Draws one StatisticShoolFeeChildren item as a pie chart of its SchoolFeeItem amounts.
 * onBindViewHolder first applies fixed chart settings in setupPieChart. Then setPieChartData sums
 * the amounts, turns each positive amount into a slice (its value is the percentage and its data
 * is the raw amount) and shows the total in the title. Selecting a slice swaps the title to that
 * slice's amount and shows its percentage in the subtitle, and clearing the selection restores the
 * total.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.SchoolFeeItem;
import vn.com.cyretro.qlthoperate.enties.StatisticShoolFeeChildren;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticSchoolfeeBinder extends BaseItemBinder<StatisticShoolFeeChildren, ItemStatisticSchoolfeeBinder.ViewHolder> {
    /**
     * There are two colors, and they alternate by an item's position in the source list: positions
     * 0, 2 and 4 take the first color, and positions 1, 3 and 5 take the second.
     */
    public static final int[] sliceColors = {Color.parseColor("#00AFF0"), Color.parseColor("#FCD774")};
    private List<Integer> sliceColorList;
    private Context context;

    public ItemStatisticSchoolfeeBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_record_children, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final StatisticShoolFeeChildren item) {
        try {
            setupPieChart(holder);
            setPieChartData(holder, item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setPieChartData(final ViewHolder holder, final StatisticShoolFeeChildren item) {
        try {
            final List<PieEntry> pieEntries = new ArrayList<>();
            sliceColorList = new ArrayList<>();
            int index = 0;
            // The sum covers every item, including zero amounts, and it is the denominator for
            // each slice's percentage.
            int totalAmounts = 0;
            // With an empty list both loops are skipped, so the chart gets an empty data set and
            // the title shows a total of 0.
            if (item.getSchoolFeeItemList().size() > 0) {
                for (final SchoolFeeItem chartItem : item.getSchoolFeeItemList()) {
                    totalAmounts += chartItem.getValue();
                }
            }
            if (item.getSchoolFeeItemList().size() > 0) {
                for (final SchoolFeeItem chartItem : item.getSchoolFeeItemList()) {
                    // Only positive amounts become slices, but index still advances for skipped
                    // items, so colors follow list position. For amounts 300, 0 and 700, the total
                    // is 1000, the slices are 300 at index 0 and 700 at index 2, and both take the
                    // first color.
                    if (chartItem.getValue() > 0) {
                        // The entry value is the percentage parsed from convertToPercent's string,
                        // and its data is the raw amount, which the selection listener shows in
                        // the title.
                        pieEntries.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(chartItem.getValue(), totalAmounts)), chartItem.getValue()));
                        sliceColorList.add(sliceColors[index % sliceColors.length]);
                    }
                    index++;
                }
            }
            final PieDataSet dataSet = new PieDataSet(pieEntries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(sliceColorList);

            // Returns an empty string for every value, which hides the numbers drawn on the
            // slices.
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "";
                }
            });

            final PieData pieData = new PieData(dataSet);
            holder.pieChart.setData(pieData);
            // Before any selection, the title shows the total formatted as money plus the currency
            // string, and the subtitle is hidden.
            holder.tvTilte.setText(MISACommon.formatMoney(String.valueOf(totalAmounts)) + context.getString(R.string.vnd));
            holder.tvSubTilte.setVisibility(View.GONE);
            holder.pieChart.setCenterTextSize(15f);
            // The anonymous listener captures this copy of the total, because totalAmounts itself
            // is reassigned in the loop and is not effectively final.
            int finalTotalAmounts = totalAmounts;
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    holder.tvTilte.setText(MISACommon.formatMoney(String.valueOf(e.getData())) + context.getString(R.string.vnd));
                    PieEntry pieEntry = (PieEntry) e;
                    // A whole-number percentage is printed without decimals. A value of 25.0 shows
                    // "25%", while 33.3 keeps its fraction as "33.3%".
                    if (Math.round(pieEntry.getValue()) == pieEntry.getValue()) {
                        holder.tvSubTilte.setText(String.valueOf(Math.round(pieEntry.getValue())) + "%");
                    } else {
                        holder.tvSubTilte.setText(String.valueOf(pieEntry.getValue()) + "%");
                    }
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected() {
                    holder.tvTilte.setText(MISACommon.formatMoney(String.valueOf(finalTotalAmounts)) + context.getString(R.string.vnd));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }
            });
            // Clears any highlight left on a recycled chart, then redraws it and animates the
            // slices in over 1000 ms.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    private void setupPieChart(ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            holder.pieChart.setExtraOffsets(9f, 9f, 9f, 9f);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            // Rotation and drag deceleration are turned off so the pie stays fixed. A tap
            // highlights a slice and fires the selection listener.
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        TextView tvTilte;
        TextView tvSubTilte;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
