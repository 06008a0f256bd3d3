/*
 * Renders one school-fee statistics card in a multi-type list: a pie chart of fee amounts with the
 * total in its centre, a note list, three filter spinners and a see-detail link. Binding first
 * applies fixed chart styling. setPieChartData then chooses between the chart layout and the
 * no-data layout, builds the slices, fills the spinners and installs the tap handlers. Filter
 * choices are written back into the bound item's ItemFilter lists as selected flags, so a later
 * bind of the same item restores them. Each choice, like a detail tap, is passed to the
 * SchoolFeeDashboardListener given to the constructor.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.schoolfee;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.enties.SchoolFeeItem;
import vn.com.cyretro.qlthoperate.enties.StatisticSchoolFeeDashBoard;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder.ItemNoteSchoolfeeStatisticBinder;

import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;

public class ItemStatisticSchoolFeeDashboardBinder extends BaseItemBinder<StatisticSchoolFeeDashBoard, ItemStatisticSchoolFeeDashboardBinder.ViewHolder> {
    /**
     * Receives all four callbacks from every card this binder binds.
     */
    private SchoolFeeDashboardListener listener;
    /**
     * Slices take these two colors in turn by their item's position in the fee list, not by the
     * number of slices drawn.
     */
    public static final int[] COLORS = {
            Color.parseColor("#00AFF0"),
            Color.parseColor("#FCD774")
    };
    
    /**
     * Replaced by a new list on every bind in setPieChartData and handed to that bind's data set,
     * so it only ever holds the colors of the most recent bind.
     */
    private List<Integer> sliceColors;
    
    public ItemStatisticSchoolFeeDashboardBinder(SchoolFeeDashboardListener listener) {
        this.listener = listener;
    }
    
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new ViewHolder(inflater.inflate(R.layout.item_chart_school_fee_dashboard, parent, false));
    }
    
    
    @Override
    protected void onBindViewHolder(ViewHolder holder, StatisticSchoolFeeDashBoard item) {
        // Styling is applied before setPieChartData, which sets the data and starts the redraw. An
        // exception from either step goes to handleException instead of leaving the bind.
        try {
            setupDefaultPieChart(holder);
            setPieChartData(holder, item);
            
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    
    /**
     * Binds the note list shown under the chart.
     *
     * @param holder
     */
    private void setupNoteList(ViewHolder holder, StatisticSchoolFeeDashBoard item) {
        try {
            
            // Reached only when the fee list is non-empty. In the empty case setPieChartData hides
            // this list instead.
            holder.rvDataNote.setHasFixedSize(true);
            holder.rvDataNote.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false));
            holder.rvDataNote.setVisibility(View.VISIBLE);
            
            // Each bind gets a fresh adapter; with an empty note list its items stay empty.
            MultiTypeAdapter noteAdapter = new MultiTypeAdapter();
            noteAdapter.register(NoteStatistic.class, new ItemNoteSchoolfeeStatisticBinder());
            if (item.getNoteStatistics().size() > 0) {
                noteAdapter.setItems(item.getNoteStatistics());
            }
            
            // Each card's list gets its own adapter instance.
            holder.rvDataNote.setAdapter(noteAdapter);
            
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    
    /**
     * Applies settings that don't depend on the item: no description or legend, extra offsets of 9
     * on each side, no rotation or fling, and tap-to-highlight. Tap-to-highlight is what drives
     * the selection listener installed in setPieChartData.
     */
    private void setupDefaultPieChart(ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            holder.pieChart.setExtraOffsets(9, 9, 9, 9);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            
            holder.pieChart.setHighlightPerTapEnabled(true);
            // The library then passes slice values to the formatter as percentages, but
            // formatEmptyValue blanks every label anyway.
            holder.pieChart.setUsePercentValues(true);
            
            
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }
    
    @SuppressLint("SetTextI18n")
    private void setPieChartData(ViewHolder holder, StatisticSchoolFeeDashBoard item) {
        try {
            // Sums every fee value, zero or negative ones included, and stays 0 for an empty list.
            // For example, values 300, 0 and 100 give a total of 400.
            double total = 0;
            if (item.getSchoolFeeItemList().size() > 0) {
                
                holder.rlChart.setVisibility(View.VISIBLE);
                holder.tvSeeDetail.setVisibility(View.VISIBLE);
                holder.lnNoData.setVisibility(View.GONE);
                
                for (SchoolFeeItem items : item.getSchoolFeeItemList()) {
                    total += items.getValue();
                }
                setupNoteList(holder, item);
                
            } else {
                // With no fee items the chart, note list and detail link are hidden and only the
                // no-data view shows.
                holder.rlChart.setVisibility(View.GONE);
                holder.rvDataNote.setVisibility(View.GONE);
                holder.tvSeeDetail.setVisibility(View.GONE);
                holder.lnNoData.setVisibility(View.VISIBLE);
                holder.lnNoData.setVisibility(View.VISIBLE);
            }
            
            
            // count goes up for every fee item, even one skipped for having no positive value, so
            // colors follow list position. For example, values 300, 0 and 100 get COLORS[0] and
            // then COLORS[0] again, because index 2 % 2 is 0.
            int count = 0;
            ArrayList<PieEntry> yValues = new ArrayList<>();
            sliceColors = new ArrayList<>();
            if (item.getSchoolFeeItemList().size() > 0) {
                
                for (SchoolFeeItem slice : item.getSchoolFeeItemList()) {
                    if (slice.getValue() > 0) {
                        // A slice's y value is the convertToPercent string parsed as a float, and
                        // its data is the raw amount, which the selection listener shows in the
                        // title. Only positive amounts add both an entry and a color, so yValues
                        // and sliceColors keep the same length.
                        yValues.add(new PieEntry(Float.parseFloat(
                                MISACommon.convertToPercent(slice.getValue(), total)), slice.getValue()));
                        sliceColors.add(COLORS[count % COLORS.length]); // setting color code
                    }
                    count++;
                }
            }
            
            // The spinners are set up on every bind, including the no-data case. Each one is shown
            // or hidden by its own list, not by the fee list.
            setupClassSpinner(holder, item, listener);
            setupPeriodSpinner(holder, item, listener);
            setupCategorySpinner(holder, item, listener);
            
            
            // When the fee list is empty, yValues is empty too, so the chart gets an empty data
            // set while rlChart is hidden.
            PieDataSet dataSet = new PieDataSet(yValues, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(sliceColors);
            
            // Every slice label formats to an empty string, so only the colors show. Amounts
            // appear in the centre title when a slice is tapped.
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                    formatEmptyValue(value, entry, dataSetIndex, viewPortHandler));
            PieData data = new PieData(dataSet);
            holder.pieChart.setData(data);

            
            // add dữ liệu vòng tròn tổng tiền
            holder.tvTilte.setText(MISACommon.formatMoney(String.valueOf(total)) + holder.itemView.getContext().getString(R.string.vnd));
            holder.tvSubTilte.setVisibility(View.GONE);
            holder.pieChart.setCenterTextSize(15);
            
            // This copy exists because total is reassigned above, and the anonymous listener can
            // capture only effectively final locals.
            final double finalTotal = total;
            
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The title shows the raw amount stored as entry data. The subtitle shows the
                    // slice's percent without a zero fraction: 25.0 shows "25%" and 33.3 shows
                    // "33.3%".
                    holder.tvTilte.setText(MISACommon.formatMoney(String.valueOf(e.getData())) + holder.itemView.getContext().getString(R.string.vnd));
                    PieEntry pe = (PieEntry) e;
                    if (Math.round(pe.getValue()) == pe.getValue())
                        holder.tvSubTilte.setText(Math.round(pe.getValue()) + "%");
                    else
                        holder.tvSubTilte.setText(pe.getValue() + "%");
                    
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }
                
                @Override
                public void onNothingSelected() {
                    // Clearing the selection puts back the total computed at bind time and hides
                    // the percent again.
                    holder.tvTilte.setText(MISACommon.formatMoney(String.valueOf(finalTotal)) + holder.itemView.getContext().getString(R.string.vnd));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }
            });
            
            
            // Clears any highlight left on a recycled chart from an earlier card, then redraws and
            // animates the Y axis over 1000 ms.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
            
            // The lambda captures this bind's item, so the detail callback receives the card that
            // is currently shown.
            holder.tvSeeDetail.setOnClickListener(v -> onSeeDetailClicked(item, v));
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
        
    }
    
    /**
     * Shows the class spinner only for a non-empty class list, gives it the list with a selection
     * listener, and then restores the first entry flagged as selected.
     */
    private static void setupClassSpinner(ViewHolder holder, StatisticSchoolFeeDashBoard item, SchoolFeeDashboardListener listener) {
        List<ItemFilter> classList = item.getListClass();
        if ((classList != null) && (item.getListClass().size() > 0)) {
            holder.spinner1.setVisibility(View.VISIBLE);
        } else {
            holder.spinner1.setVisibility(View.GONE);
        }
        holder.spinner1.setItems(item.getListClass(), new MISASpinner.OnSpinnerItemListener<ItemFilter>() {
            @Override
            public void onItemSelected(ItemFilter filter, int position) {
                try {

                    // Selection is matched by getType, not by position, so every entry sharing the
                    // chosen type gets flagged. For example, with types -1, 5 and 7 and 5 chosen,
                    // only the middle entry is selected, and a later bind restores index 1.
                    if (item.getListClass().size() > 0) {
                        for (int i = 0; i < item.getListClass().size(); i++) {
                            if (item.getListClass().get(i).getType() == filter.getType()) {
                                item.getListClass().get(i).setSelected(true);
                            } else {
                                item.getListClass().get(i).setSelected(false);
                            }
                        }
                    }

                    // Type -1 shows its name unchanged. Other names get the "Lớp " prefix unless
                    // they already contain "Lớp", so "3A" shows as "Lớp 3A". The same rule appears
                    // in getDisplayText and in the restore loop below, so all three must stay in
                    // step.
                    if (filter.getType() == -1) {
                        holder.spinner1.setText(filter.getName());
                    } else {
                        if (filter.getName().contains("Lớp")) {
                            holder.spinner1.setText(filter.getName());
                        } else {
                            holder.spinner1.setText("Lớp " + filter.getName());
                        }
                    }
                    
                    holder.spinner1.setPositionSelected(position);

                    // The listener is told only after the flags, the text and the position have
                    // been updated.
                    listener.onClassSelected(filter);
                    
                } catch (Exception e) {
                    MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                }
            }
            
            @Override
            public String getDisplayText(ItemFilter filter) {
                if (filter.getType() == -1) {
                    return filter.getName();
                } else {
                    if (filter.getName().contains("Lớp")) {
                        return filter.getName();
                    } else {
                        return "Lớp " + filter.getName();
                    }
                }
            }
        });
        // Only the first flagged entry is restored. If no entry is flagged, the text and position
        // are left as setItems left them.
        if ((classList != null) && (item.getListClass().size() > 0)) {
            for (int i = 0; i < item.getListClass().size(); i++) {
                if (item.getListClass().get(i).isSelected()) {

                    if (item.getListClass().get(i).getType() == -1) {
                        holder.spinner1.setText(item.getListClass().get(i).getName());
                    } else {
                        if (item.getListClass().get(i).getName().contains("Lớp")) {
                            holder.spinner1.setText(item.getListClass().get(i).getName());
                        } else {
                            holder.spinner1.setText("Lớp " + item.getListClass().get(i).getName());
                        }
                    }
                    
                    holder.spinner1.setPositionSelected(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Works like the class spinner, but names are shown unchanged and the selection loop runs
     * without a size check.
     */
    private static void setupPeriodSpinner(ViewHolder holder, StatisticSchoolFeeDashBoard item, SchoolFeeDashboardListener listener) {
        if ((item.getFeePeriodTimeList() != null) && (item.getFeePeriodTimeList().size() > 0)) {
            holder.spinner2.setVisibility(View.VISIBLE);
        } else {
            holder.spinner2.setVisibility(View.GONE);
        }
        holder.spinner2.setItems(item.getFeePeriodTimeList(), new MISASpinner.OnSpinnerItemListener<ItemFilter>() {
            @Override
            public void onItemSelected(ItemFilter filter, int position) {
                try {

                    // Flags entries whose type equals the chosen one, so the restore loop below
                    // can pick the choice up again on the next bind.
                    for (int i = 0; i < item.getFeePeriodTimeList().size(); i++) {
                        if (item.getFeePeriodTimeList().get(i).getType() == filter.getType()) {
                            item.getFeePeriodTimeList().get(i).setSelected(true);
                        } else {
                            item.getFeePeriodTimeList().get(i).setSelected(false);
                        }
                    }
                        
                    holder.spinner2.setText(filter.getName());

                    holder.spinner2.setPositionSelected(position);
                    listener.onPeriodSelected(filter);
                } catch (Exception e) {
                    MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                }
            }
            
            @Override
            public String getDisplayText(ItemFilter filter) {
                return filter.getName();
            }
        });
        if ((item.getFeePeriodTimeList() != null) && (item.getFeePeriodTimeList().size() > 0)) {
            for (int i = 0; i < item.getFeePeriodTimeList().size(); i++) {
                if (item.getFeePeriodTimeList().get(i).isSelected()) {
                    
                    holder.spinner2.setText(item.getFeePeriodTimeList().get(i).getName());
                    holder.spinner2.setPositionSelected(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Works like the period spinner for the fee category list, with names shown unchanged.
     */
    private static void setupCategorySpinner(ViewHolder holder, StatisticSchoolFeeDashBoard item, SchoolFeeDashboardListener listener) {
        if ((item.getFeeCategoryList() != null) && (item.getFeeCategoryList().size() > 0)) {
            holder.spinner3.setVisibility(View.VISIBLE);
        } else {
            holder.spinner3.setVisibility(View.GONE);
        }
        holder.spinner3.setItems(item.getFeeCategoryList(), new MISASpinner.OnSpinnerItemListener<ItemFilter>() {
            @Override
            public void onItemSelected(ItemFilter filter, int position) {
                try {
                    if (item.getFeeCategoryList().size() > 0) {
                        for (int i = 0; i < item.getFeeCategoryList().size(); i++) {
                            if (item.getFeeCategoryList().get(i).getType() == filter.getType()) {
                                item.getFeeCategoryList().get(i).setSelected(true);
                            } else {
                                item.getFeeCategoryList().get(i).setSelected(false);
                            }
                        }
                    }
                    
                    holder.spinner3.setText(filter.getName());

                    holder.spinner3.setPositionSelected(position);
                    // The listener receives the chosen filter after its flag has been set in the
                    // item's category list.
                    listener.onCategorySelected(filter);
                } catch (Exception e) {
                    MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                }
            }
            
            @Override
            public String getDisplayText(ItemFilter filter) {
                return filter.getName();
            }
        });
        if ((item.getFeeCategoryList() != null) && (item.getFeeCategoryList().size() > 0)) {
            for (int i = 0; i < item.getFeeCategoryList().size(); i++) {
                if (item.getFeeCategoryList().get(i).isSelected()) {
                    
                    holder.spinner3.setText(item.getFeeCategoryList().get(i).getName());
                    holder.spinner3.setPositionSelected(i);
                    break;
                }
            }
        }
    }
    
    // Hides the value labels drawn on the slices
    private static String formatEmptyValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return "";
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pieChart)
        PieChart pieChart;
        @BindView(R.id.tvTilte)
        TextView tvTilte;
        @BindView(R.id.tvSubTilte)
        TextView tvSubTilte;
        @BindView(R.id.tvSeeDetail)
        TextView tvSeeDetail;
        @BindView(R.id.spinner1)
        MISASpinner spinner1;
        @BindView(R.id.spinner2)
        MISASpinner spinner2;
        @BindView(R.id.spinner3)
        MISASpinner spinner3;
        @BindView(R.id.lnNoData)
        LinearLayout lnNoData;
        @BindView(R.id.rlChart)
        RelativeLayout rlChart;
        @BindView(R.id.rvDataNote)
        RecyclerView rvDataNote;
        
        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through
            // ItemStatisticSchoolFeeDashboardBinder$ViewHolder_ViewBinding. This has to happen
            // before any bind step touches them.
            ButterKnife.bind(this, view);
        }
        
    }
    
    /**
     * Reached only through the click handler set in setPieChartData, with the item from that bind.
     * disableView runs on the tapped view before the listener is called.
     */
    private void onSeeDetailClicked(StatisticSchoolFeeDashBoard item, View v) {
        MISACommon.disableView(v);
        listener.onSeeDetail(item);
    }
    
    /**
     * Callbacks from a card to its host. The three filter callbacks receive the chosen ItemFilter
     * after its selected flag has been set in the bound item's list.
     */
    public interface SchoolFeeDashboardListener {
        void onSeeDetail(StatisticSchoolFeeDashBoard item);
        
        void onClassSelected(ItemFilter classItemSelected);
        
        void onPeriodSelected(ItemFilter period);
        
        void onCategorySelected(ItemFilter category);
    }
    
    
}
