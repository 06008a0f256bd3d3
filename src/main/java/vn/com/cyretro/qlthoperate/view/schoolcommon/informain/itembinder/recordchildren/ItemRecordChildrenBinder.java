/*
 * Renders one statistics card: a filter spinner, a pie chart of record values, and a two-column
 * legend of categories. onBindViewHolder always sets up the spinner first, then shows either the
 * chart area or the no-data area according to isHaveData. For data, it applies chart defaults,
 * builds the slices and fills the legend, in that order. Slices and legend rows take their colour
 * from pieColors by the record's position, so both stay aligned. When the user picks a filter, the
 * choice is stored on the RecordChildrenData and reported to OnFilterSelectListener with the
 * holder's position.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.enties.RecordChildren;
import vn.com.cyretro.qlthoperate.enties.RecordChildrenData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemRecordChildrenBinder extends BaseItemBinder<RecordChildrenData, ItemRecordChildrenBinder.ViewHolder> {
    /**
     * A single adapter is created once and reused for every bound card. setupNoteChart replaces
     * its items on each bind and attaches it to that card's RecyclerView.
     */
    private MultiTypeAdapter adapter;
    private Context context;
    private OnFilterSelectListener listener;
    /**
     * Scratch list of slice colours, cleared and refilled by every setDataForPieChart call.
     */
    private List<Integer> colorList = new ArrayList<>();
    /**
     * Records index into this 20-entry array by position, so at most 20 records can be coloured. A
     * higher index throws, and the surrounding catch handles it.
     */
    public static final int[] pieColors = {
            Color.parseColor("#00AFF0"), Color.parseColor("#FCD774"), Color.parseColor("#F8991D"), Color.parseColor("#F16D23"),
            Color.parseColor("#F15623"), Color.parseColor("#EE3324"), Color.parseColor("#C03026"), Color.parseColor("#A71D4C"),
            Color.parseColor("#A1258D"), Color.parseColor("#462F91"), Color.parseColor("#CEDD37"), Color.parseColor("#65AF45"),
            Color.parseColor("#00A45F"), Color.parseColor("#0A364C"), Color.parseColor("#13617B"), Color.parseColor("#00ACAA"),
            Color.parseColor("#56C4C5"), Color.parseColor("#0892CD"), Color.parseColor("#0A67B0"), Color.parseColor("#1D4598"),
    };

    /**
     * Registers the legend-row binder so the adapter can display NoteStatistic items.
     */
    public ItemRecordChildrenBinder(Context context, OnFilterSelectListener listener) {
        this.context = context;
        this.adapter = new MultiTypeAdapter();
        adapter.register(NoteStatistic.class, new ItemNoteRecordStatisticBinder(context));
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_record_children, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final RecordChildrenData item) {
        try {
            initFilter(holder, item);
            if (item.isHaveData()) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataChart.setVisibility(View.VISIBLE);
                // Chart defaults are applied before setData so they affect the data drawn
                // afterwards.
                setupDefaultPieChart(holder);
                setDataForPieChart(holder, item);
                setupNoteChart(holder, item);
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * If a filter is already selected, shows its name and selects the first entry of getFilter
     * whose type matches. For example, types [1, 2, 3] with type 2 selected gives
     * setPositionSelected(1). The callback is attached on every bind, whether or not a selection
     * exists.
     */
    private void initFilter(ViewHolder holder, final RecordChildrenData data) {
        try {
            if (data.getSelectFilter() != null) {
                holder.spinner.setText(data.getSelectFilter().getName());
                for (int i = 0; i < data.getFilter().size(); i++) {
                    if (data.getFilter().get(i).getType() == data.getSelectFilter().getType()) {
                        holder.spinner.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinner.setItemsWithCallback(data.getFilter(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {

                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        // The choice is stored on the data object so a later rebind restores it
                        // through the branch above.
                        data.setSelectFilter(item);
                        holder.spinner.setText(data.getSelectFilter().getName());
                        // Reports the filter together with the holder's adapter position so the
                        // listener can identify which card changed.
                        listener.onFilterSelected3(item, getPosition(holder));
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter1");
        }

    }

    private void setupDefaultPieChart(ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            holder.pieChart.setExtraOffsets(15, 22, 15, 25);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            // Percent mode changes the value argument handed to the formatter. The formatter reads
            // the entry's own value instead, so labels show rounded raw values.
            holder.pieChart.setUsePercentValues(true);
            // This later call overrides the offsets set earlier, so the chart ends up with zero
            // extra offsets.
            holder.pieChart.setExtraOffsets(0, 0, 0, 0);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }
    }

    private void setDataForPieChart(ViewHolder holder, RecordChildrenData data) {
        try {

            ArrayList<PieEntry> entries = new ArrayList<>();
            // Must be cleared because the list is shared across binds; otherwise colours from
            // earlier cards would accumulate.
            colorList.clear();

            double total = 0;
            if (data.getRecordChildrenList().size() > 0) {
                for (int i = 0; i < data.getRecordChildrenList().size(); i++) {
                    // Only positive values get a slice. The colour still uses the original index
                    // i, so slices match their legend rows. For example, values [3, 0, 5] give
                    // slices 3 and 5 coloured pieColors[0] and pieColors[2], and a total of 8.
                    if (data.getRecordChildrenList().get(i).getValue() > 0) {
                        total += data.getRecordChildrenList().get(i).getValue();
                        entries.add(new PieEntry(data.getRecordChildrenList().get(i).getValue()));
                        colorList.add(pieColors[i]);
                    }
                }
            }

            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colorList);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            dataSet.setValueTextSize(12f);
            // Rounds the raw entry value, so 2.6 is shown as "3".
            dataSet.setValueFormatter(((value, entry, dataSetIndex, viewPortHandler) -> {
                return String.valueOf(Math.round(((PieEntry) entry).getValue()));
            }));
            dataSet.setValueLinePart1Length(0.6f);

            PieData pieData = new PieData(dataSet);
            holder.pieChart.setData(pieData);
            // The cast truncates the summed total, so 7.9 is displayed as "7".
            holder.pieChart.setCenterText(String.valueOf((int) total));
            holder.pieChart.setCenterTextSize(15f);
            // Clears any highlight left from a previous bind before redrawing and animating the
            // new data.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);

        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    private void setupNoteChart(ViewHolder holder, RecordChildrenData data) {
        try {
            // Unlike the pie, the legend includes every record, even those with zero or negative
            // values.
            List<NoteStatistic> noteList = new ArrayList<>();
            if (data.getRecordChildrenList().size() > 0) {
                for (int i = 0; i < data.getRecordChildrenList().size(); i++) {
                    NoteStatistic model = new NoteStatistic();
                    model.setName(data.getRecordChildrenList().get(i).getCategory());
                    // same color as the pie slice of this record
                    model.setColor(pieColors[i]);
                    noteList.add(model);
                }
            }
            this.adapter.setItems(noteList);
            // Attached on every bind, because a recycled holder's RecyclerView may currently show
            // another card's legend.
            holder.rvDataNoteChart.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticSchoolfeeBinder setupNoteChart");
        }
    }

    /**
     * Implemented by the screen that reloads statistics when a card's filter changes.
     */
    public interface OnFilterSelectListener {
        void onFilterSelected3(ItemFilter itemFilter, int position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        MISASpinner spinner;
        PieChart pieChart;
        RecyclerView rvDataNoteChart;
        LinearLayout lnDataChart;
        LinearLayout lnNoDataChart;
        CardView cvItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The legend is laid out in two columns; a GridLayoutManager can be held in a
            // LinearLayoutManager variable because it extends that class.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(view.getContext(), 2);
            rvDataNoteChart.setHasFixedSize(true);
            rvDataNoteChart.setLayoutManager(linearLayoutManager);
        }
    }
}
