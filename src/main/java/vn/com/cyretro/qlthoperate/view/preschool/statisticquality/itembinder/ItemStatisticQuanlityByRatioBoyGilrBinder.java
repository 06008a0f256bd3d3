/*
 * Draws a pie chart card of boys against girls, summed over every grade in the item's list.
 * onBindViewHolder first applies fixed chart settings, then setDataForPieChart totals the counts
 * and builds one slice per non-zero gender with its color. It also fills the ratio texts and the
 * total title, and installs a selection listener that swaps the title to the tapped slice's count
 * and shows its percentage. The pieColorList field is rebuilt on every bind and read only within
 * that call; exceptions go through MISACommon.handleException.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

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
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirlData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticQuanlityByRatioBoyGilrBinder extends BaseItemBinder<RatioBoyGirlData, ItemStatisticQuanlityByRatioBoyGilrBinder.ViewHolder> {
    /**
     * Index 0 colors the boy slice and index 1 the girl slice.
     */
    public static final int[] pieColors = {Color.parseColor("#49D0FE"), Color.parseColor("#9189F8")};
    private List<Integer> pieColorList;
    private Context context;


    public ItemStatisticQuanlityByRatioBoyGilrBinder(Context context) {
        this.context = context;
    }

    /**
     * setData cho piechart
     */
    @SuppressLint("SetTextI18n")
    private void setDataForPieChart(final ViewHolder holder, final RatioBoyGirlData data) {
        try {
            // total stays 0 when the list is empty, so the title then shows 0 and the ratio texts
            // keep whatever a recycled holder last showed.
            int total = 0;
            List<PieEntry> pieEntries = new ArrayList<>();
            // Colors are added in step with entries so the nth color always matches the nth slice,
            // even when one gender is absent.
            pieColorList = new ArrayList<>();
            if (data.getRatioBoyGirlList().size() > 0) {
                int totalBoys = 0;
                int totalGirls = 0;
                for (RatioBoyGirl counter : data.getRatioBoyGirlList()) {
                    totalBoys += counter.getBoy();
                    totalGirls += counter.getGirl();
                }
                total = totalBoys + totalGirls;
                if (totalBoys > 0) {
                    // The slice value is the percentage string parsed back to float, and its data
                    // object is the raw count, which the listener later shows; for 3 boys and 1
                    // girl, total is 4 and this slice carries 3.
                    pieEntries.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(totalBoys, total)), totalBoys));
                    pieColorList.add(pieColors[0]);
                }
                if (totalGirls > 0) {
                    pieEntries.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(totalGirls, total)), totalGirls));
                    pieColorList.add(pieColors[1]);
                }
                holder.tvRatioBoy.setText(totalBoys + " (" + MISACommon.convertToPercent(totalBoys, total) + "%)");
                // The girl percentage is 100 minus the parsed boy percentage rather than its own
                // conversion, so the two texts add up to 100; the float result prints with a
                // decimal point, such as 25.0.
                holder.tvRatioGirl.setText(totalGirls + " (" + (100 - Float.parseFloat(MISACommon.convertToPercent(totalBoys, total))) + "%)");
            }
            PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setSelectionShift(5f);
            pieDataSet.setColors(pieColorList);
            // Returning an empty string hides the value labels on the slices; the percentage
            // appears only in the subtitle on selection.
            pieDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "";
                }
            });
            PieData pieData = new PieData(pieDataSet);
            holder.pieChart.setData(pieData);
            holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(total)));
            holder.tvSubTilte.setVisibility(View.GONE);
            // A separate copy is needed because total is reassigned above and the anonymous
            // listener may only capture effectively final locals.
            int finalTotal = total;
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), e.getData()));
                    PieEntry entry = (PieEntry) e;
                    // Whole values drop the fraction: 25.0 shows as 25% while 33.3 shows as 33.3%.
                    if (Math.round(entry.getValue()) == entry.getValue()) {
                        holder.tvSubTilte.setText(String.valueOf(Math.round(entry.getValue())) + "%");
                    } else {
                        holder.tvSubTilte.setText(String.valueOf(entry.getValue()) + "%");
                    }
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected() {
                    // Deselecting restores the overall total title and hides the subtitle,
                    // matching the state set just after binding.
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(finalTotal)));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }
            });
            // Clearing highlights stops a recycled holder from showing an earlier selection;
            // invalidate then redraws with the new data before the one-second Y animation.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setDataForPieChart");
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_chart_quanlity_ratio_by_girl_boy, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RatioBoyGirlData data) {
        try {
            setupDefaultDataPieChart(holder);
            setDataForPieChart(holder, data);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void setupDefaultDataPieChart(ViewHolder holder) {
        try {
            // A null description and a disabled legend leave the chart without its own captions;
            // rotation and drag deceleration are off, while tapping a slice highlights it and
            // fires the listener set in setDataForPieChart.
            holder.pieChart.setDescription(null);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            holder.pieChart.setUsePercentValues(true);
            holder.pieChart.setExtraOffsets(0, 0, 0, 0);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        TextView tvRatioBoy;
        TextView tvRatioGirl;
        TextView tvTilte;
        TextView tvSubTilte;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
