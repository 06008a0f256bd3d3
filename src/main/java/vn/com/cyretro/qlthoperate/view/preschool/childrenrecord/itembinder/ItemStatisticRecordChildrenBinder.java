/*
 * Shows a StatisticRecordChildren item as a RecyclerView row holding a pie chart, a title and a
 * subtitle. onCreateViewHolder inflates item_chart_record_children, and ButterKnife fills the
 * holder's views. onBindViewHolder applies fixed chart settings and then builds slices from the
 * record list: each positive value becomes a slice sized by its percent of the sum, colored from
 * PIE_COLORS. The title starts with the total. Selecting a slice swaps in that slice's count and
 * shows its percent in the subtitle, and clearing the selection restores the total.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder;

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
import vn.com.cyretro.qlthoperate.enties.RecordChildren;
import vn.com.cyretro.qlthoperate.enties.StatisticRecordChildren;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticRecordChildrenBinder extends BaseItemBinder<StatisticRecordChildren, ItemStatisticRecordChildrenBinder.ViewHolder> {
    /**
     * Eight slice colors. A slice takes the color at its item's list position modulo 8, so the
     * palette repeats from the ninth item.
     */
    public static final int[] PIE_COLORS = {
            Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"),
            Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"),
            Color.parseColor("#96E4EE"),
            Color.parseColor("#B0D8F3")

    };
    /**
     * Rebuilt on each setDataForPieChart call and handed to the data set, so it holds the colors
     * of the most recently bound item only.
     */
    private List<Integer> sliceColors;
    private Context context;

    public ItemStatisticRecordChildrenBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chart_record_children, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(final ItemStatisticRecordChildrenBinder.ViewHolder holder, final StatisticRecordChildren item) {
        try {
            // Fixed settings go first. A failure there is handled inside setupDefaultPieChart, so
            // the data is still filled.
            setupDefaultPieChart(holder);
            setDataForPieChart(holder, item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * setup default configuration PieChart
     */
    private void setupDefaultPieChart(ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            holder.pieChart.setExtraOffsets(9, 9, 9, 9);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * fill data to PieChart
     */
    private void setDataForPieChart(ViewHolder holder, StatisticRecordChildren item) {
        try {
            ArrayList<PieEntry> values = new ArrayList<>();

            sliceColors = new ArrayList<>();
            int total = 0;
            // The total sums every value, including zero and negative ones. An empty list leaves
            // total at 0, and the title then shows 0.
            if (item.getRecordChildrenList().size() > 0) {
                for (RecordChildren obj : item.getRecordChildrenList()) {
                    total += obj.getValue();
                }
            }
            if (item.getRecordChildrenList().size() > 0) {
                int index = 0;
                for (RecordChildren obj : item.getRecordChildrenList()) {
                    // Only positive values get a slice, but index still advances for skipped
                    // items, so colors stay tied to list position. For example, values [5, 0, 3]
                    // make two slices colored PIE_COLORS[0] and PIE_COLORS[2].
                    if (obj.getValue() > 0) {
                        // Each slice's size is its percent of total, parsed from the string that
                        // convertToPercent returns. The raw value is kept as the entry's data for
                        // the title on selection. A string that does not parse as a float throws,
                        // and the outer catch then skips the rest of the chart setup.
                        values.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(obj.getValue(), total)), obj.getValue()));
                        sliceColors.add(PIE_COLORS[index % PIE_COLORS.length]);
                    }
                    index++;
                }
            }

            PieDataSet dataSet = new PieDataSet(values, "");
            dataSet.setSliceSpace(0);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(sliceColors);

            // slice labels are hidden; values are shown in the title views instead
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "";
                }
            });

            PieData data = new PieData(dataSet);
            holder.pieChart.setData(data);

            // With nothing selected, the title shows the total and the subtitle is hidden.
            holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(total)));
            holder.tvSubTilte.setVisibility(View.GONE);

            holder.pieChart.setCenterTextSize(15f);
            // total changes in the loop, so an unchanging copy is needed for the anonymous
            // listener to capture. Each bind replaces the listener with one that carries this
            // item's total.
            int finalTotal = total;
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The title switches to the slice's raw count, which is stored as the entry
                    // data.
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), e.getData()));
                    PieEntry pieEntry = (PieEntry) e;
                    // The subtitle shows the slice's percent and drops the fraction when it is
                    // whole: 25.0 shows as 25%, and 33.3 shows as 33.3%.
                    if (Math.round(pieEntry.getValue()) == pieEntry.getValue()) {
                        holder.tvSubTilte.setText(String.valueOf(Math.round(pieEntry.getValue())) + "%");
                    } else {
                        holder.tvSubTilte.setText(String.valueOf((pieEntry.getValue())) + "%");
                    }
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected() {
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(finalTotal)));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }


            });
            // Clearing the highlight removes any slice selection left on a reused holder. The
            // chart is then redrawn and runs a 1000 ms vertical animation.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        TextView tvTilte;
        TextView tvSubTilte;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
