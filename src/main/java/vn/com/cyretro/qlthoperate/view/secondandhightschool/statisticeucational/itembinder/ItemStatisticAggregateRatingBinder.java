/*
 * Renders one card of the aggregate-rating statistic in a RecyclerView: three filter spinners
 * (semester, whole school or by block, and block), a pie chart that splits classes into complete
 * and not complete, and two summary lines. onBindViewHolder stores the item in the holder and then
 * runs the spinner, chart and summary steps in a fixed order. The spinner callbacks, wired once in
 * the ViewHolder constructor, write the chosen filter back into that stored item and forward it to
 * the AggregateRatingListener. The block spinner's visibility follows the second spinner's
 * position, both at bind time and when the user picks an entry.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemStatisticAggregateRatingBinder extends BaseItemBinder<DataStatisticAggregateRating, ItemStatisticAggregateRatingBinder.ViewHolder> {

    /**
     * Slice colours: index 0 is for the complete share and index 1 for the not-complete share.
     * bindPieChart adds them in the same order as the entries, so each colour stays paired with
     * its slice.
     */
    private static final int[] colors = {Color.parseColor("#00AFF0"), Color.parseColor("#ff9057")};
    /**
     * Rebuilt on every chart bind, so it holds only the colours of the item bound last; it is
     * shared by all holders, not kept per holder.
     */
    private List<Integer> sliceColors;
    private Context context;
    /**
     * May be null; every call made through it is null-checked.
     */
    private AggregateRatingListener listener;

    public ItemStatisticAggregateRatingBinder(Context context, AggregateRatingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_statistic_aggregate_rating, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final DataStatisticAggregateRating item) {
        // Must come first: the spinner callbacks write selections into holder.rating, so a
        // recycled holder has to point at the current item before any user interaction.
        holder.rating = item;
        bindSemesterSpinner(holder, item);
        bindAllSchoolSpinner(holder, item);
        // Runs after bindAllSchoolSpinner because it reads spinner3's selected position to decide
        // its own visibility.
        bindBlockSpinner(holder, item);
        bindPieChart(holder, item);
        bindSummaryText(holder, item);
    }

    /**
     * Shows the stored semester selection. When no selection is stored, it defaults to the first
     * filter and saves that filter into the item, so later binds and callbacks see the same
     * choice. When the list is null or empty nothing is changed, and the spinner keeps what the
     * holder showed before.
     */
    private void bindSemesterSpinner(ViewHolder holder, DataStatisticAggregateRating item) {
        List<ItemFilter> semesterFilters = item.getFiltersSemester();
        if (semesterFilters != null && !semesterFilters.isEmpty()) {
            ItemFilter selectFilterSemester = item.getSelectFilterSemester();
            if (selectFilterSemester != null) {
                holder.spinner2.setText(selectFilterSemester.getName());
                for (int j = 0; j < semesterFilters.size(); j++) {
                    // Matching is by getType, not by object identity, so a stored selection still
                    // finds its position in a rebuilt list. If no type matches, the text is set
                    // but the position is left unchanged.
                    if (semesterFilters.get(j).getType() == selectFilterSemester.getType()) {
                        holder.spinner2.setPositionSelected(j);
                        break;
                    }
                }
            } else {
                holder.spinner2.setPositionSelected(0);
                holder.spinner2.setText(semesterFilters.get(0).getName());
                item.setSelectFilterSemester(semesterFilters.get(0));
            }
            holder.spinner2.updateItems(item.getFiltersSemester());
        }
    }

    /**
     * Uses the same select-or-default logic as the semester spinner, applied to the whole-school
     * or by-block choice.
     */
    private void bindAllSchoolSpinner(ViewHolder holder, DataStatisticAggregateRating itemAggregateRating) {
        List<ItemFilter> allSchoolFilter = itemAggregateRating.getFiltersAllSchoolAndByBlock();
        ItemFilter selectAllSchoolFilter = itemAggregateRating.getSelectFilterAllSchoolAndByBlock();
        if (allSchoolFilter != null && !allSchoolFilter.isEmpty()) {
            if (selectAllSchoolFilter != null) {
                holder.spinner3.setText(selectAllSchoolFilter.getName());
                for (int j = 0; j < allSchoolFilter.size(); j++) {
                    if (allSchoolFilter.get(j).getType() == selectAllSchoolFilter.getType()) {
                        holder.spinner3.setPositionSelected(j);
                        break;
                    }
                }
            } else {
                holder.spinner3.setPositionSelected(0);
                holder.spinner3.setText(allSchoolFilter.get(0).getName());
                itemAggregateRating.setSelectFilterAllSchoolAndByBlock(allSchoolFilter.get(0));
            }
            holder.spinner3.updateItems(allSchoolFilter);
        }
    }

    private void bindBlockSpinner(ViewHolder holder, DataStatisticAggregateRating item) {
        List<ItemFilter> blockFilter = item.getFiltersByBlock();
        ItemFilter selectBlockFilter = item.getSelectFilterByBlock();
        // Unlike the other two spinners, this one is hidden outright when there are no block
        // filters, and the method returns before the visibility rule below.
        if (blockFilter == null || blockFilter.isEmpty()) {
            holder.spinner4.setVisibility(View.GONE);
            return;
        }
        if (selectBlockFilter != null) {
            holder.spinner4.setText(selectBlockFilter.getName());
            for (int j = 0; j < blockFilter.size(); j++) {
                if (blockFilter.get(j).getType() == selectBlockFilter.getType()) {
                    holder.spinner4.setPositionSelected(j);
                    break;
                }
            }
        } else {
            holder.spinner4.setPositionSelected(0);
            holder.spinner4.setText(blockFilter.get(0).getName());
            item.setSelectFilterByBlock(blockFilter.get(0));
        }
        holder.spinner4.updateItems(blockFilter);

        // The block spinner is shown only when spinner3's selected position is 1, the same rule
        // spinner3's callback applies on a user pick. If bindAllSchoolSpinner left the position
        // untouched because its list was empty, the position the holder held before decides.
        int selectedPos = holder.spinner3.getPositionSelected();
        if (selectedPos == 1) {
            holder.spinner4.setVisibility(View.VISIBLE);
        } else {
            holder.spinner4.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindPieChart(final ViewHolder holder, final DataStatisticAggregateRating item) {
        try {
            // The zero check uses the sum of all three counts, while the slices use only the
            // complete and not-complete counts, each taken as a percent of getTotalClass. Example:
            // counts of 0, 0 and 0 take the empty branch, and any positive count takes the chart
            // branch.
            int totalClass = item.getTotalClass() + item.getTotalClassComplete() + item.getTotalClassNotComplete();
            if (totalClass == 0) {
                // The first bind with a zero total only sets the firstLoad flag and leaves llEmpty
                // and pieChart as they were. A later bind of the same item that still has a zero
                // total shows the empty view. The flag lives on the item, so it survives holder
                // recycling.
                if (!item.isFirstLoad()) {
                    item.setFirstLoad(true);
                } else {
                    holder.llEmpty.setVisibility(View.VISIBLE);
                    holder.pieChart.setVisibility(View.GONE);
                }
            } else {
                holder.llEmpty.setVisibility(View.GONE);
                holder.pieChart.setVisibility(View.VISIBLE);
                ArrayList<PieEntry> yVals = new ArrayList<>();
                sliceColors = new ArrayList<>();
                // A slice and its colour are added only for a positive count, so a zero count
                // leaves no empty slice and the two lists keep the same length. The PieEntry's
                // data carries the raw class count, which onValueSelected reads back.
                if (item.getTotalClassComplete() > 0) {
                    sliceColors.add(colors[0]);
                    // Float.parseFloat throws if convertToPercent returns null or non-numeric
                    // text. That exception lands in the catch below, and the rest of the chart
                    // setup is skipped.
                    yVals.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(item.getTotalClassComplete(), item.getTotalClass())), item.getTotalClassComplete()));
                }
                if (item.getTotalClassNotComplete() > 0) {
                    sliceColors.add(colors[1]);
                    yVals.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(item.getTotalClassNotComplete(), item.getTotalClass())), item.getTotalClassNotComplete()));
                }
                PieDataSet pieDataSet = new PieDataSet(yVals, "");
                pieDataSet.setSliceSpace(0);
                pieDataSet.setSelectionShift(5f);
                pieDataSet.setColors(sliceColors);
                // slice labels are hidden
                pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {

                    return "";
                });
                pieDataSet.setValueLinePart1Length(0.6f);
                PieData data = new PieData(pieDataSet);
                holder.pieChart.setData(data);
                holder.pieChart.setCenterTextSize(15f);
                // The centre title defaults to the total class count, and onNothingSelected
                // restores this same text. tvSubTilte stays hidden until a slice is tapped.
                holder.tvTilte.setText(item.getTotalClass() + context.getString(R.string.space) + context.getString(R.string.class_room));
                holder.tvSubTilte.setVisibility(View.GONE);
                holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        // e.getData() is the class count attached to the entry when it was built.
                        holder.tvTilte.setText(e.getData() + " " + context.getString(R.string.class_room));
                        PieEntry pieEntry = (PieEntry) e;
                        // Whole-number percentages print without a decimal part: a value of 40.0
                        // shows "40%", while 37.5 shows "37.5%".
                        if (Math.round(pieEntry.getValue()) == pieEntry.getValue()) {
                            holder.tvSubTilte.setText(Math.round(pieEntry.getValue()) + "%");
                        } else {
                            holder.tvSubTilte.setText(pieEntry.getValue() + "%");
                        }

                        holder.tvSubTilte.setVisibility(View.VISIBLE);
                        holder.tvSubTilte.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNothingSelected() {
                        holder.tvTilte.setText(item.getTotalClass() + context.getString(R.string.space) + context.getString(R.string.class_room));
                        holder.tvSubTilte.setVisibility(View.GONE);
                    }
                });
                // Clears any highlight left on a recycled chart by a previous item, then redraws
                // and runs a one-second Y animation.
                holder.pieChart.highlightValues(null);
                holder.pieChart.invalidate();
                holder.pieChart.animateY(1000);

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    /**
     * Writes two summary lines. The first gives the completed classes with their percent of
     * getTotalClass. The second gives the not-complete classes with 100 minus that same percent,
     * not with a ratio of their own. Example: if convertToPercent returns "75" and 5 classes are
     * not complete, the second line reads "5 Lớp (25.0%)", because the subtraction yields a float.
     */
    private void bindSummaryText(ViewHolder viewHolder, DataStatisticAggregateRating item) {
        try {
            viewHolder.tvSumClassSummarized.setText(item.getTotalClassComplete() + " Lớp (" + MISACommon.convertToPercent(item.getTotalClassComplete(), item.getTotalClass()) + "%)");
            // When the percent text is null or empty, the method stops after the first line.
            // tvSumClassNotSummarized then keeps its earlier text instead of failing in
            // parseFloat.
            if (MISACommon.isNullOrEmpty(MISACommon.convertToPercent(item.getTotalClassComplete(), item.getTotalClass())))
                return;
            viewHolder.tvSumClassNotSummarized.setText(item.getTotalClassNotComplete() + " Lớp (" + (100 - Float.parseFloat(MISACommon.convertToPercent(item.getTotalClassComplete(), item.getTotalClass()))) + "%)");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A non-static inner class, so its click and spinner callbacks can reach the binder's
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MISASpinner<ItemFilter> spinner2;
        LinearLayout lnSpinner;
        MISASpinner<ItemFilter> spinner3;
        MISASpinner<ItemFilter> spinner4;
        LinearLayout lnSpinner2;
        PieChart pieChart;
        TextView tvTilte;
        TextView tvSubTilte;
        LinearLayout lnNote;
        TextView tvDetailStatistic;
        LinearLayout llEmpty;
        TextView tvSumClassSummarized;
        TextView tvSumClassNotSummarized;

        /**
         * Set by onBindViewHolder. The spinner callbacks update its selection fields, so the
         * user's choice persists when the item is bound again.
         */
        public DataStatisticAggregateRating rating;

        public ViewHolder(final View view) {
            super(view);
            // Binding comes first because every later step in the constructor reads the bound
            // fields.
            ButterKnife.bind(this, view);
            // The click calls MISACommon.disableView on the tapped view before notifying the
            // listener.
            tvDetailStatistic.setOnClickListener(v -> {
                MISACommon.disableView(v);
                if (listener != null)
                    listener.onDetailClick();
            });
            setupDefaultPieChart();
            // The spinners start with empty lists, and the bind methods fill them through
            // updateItems. Each callback sets its spinner's text and position itself, stores the
            // item in rating and then notifies the listener.
            spinner2.setItemsWithCallback(new ArrayList<>(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int pos) {
                    try {
                        spinner2.setText(item.getName());
                        spinner2.setPositionSelected(pos);
                        rating.setSelectFilterSemester(item);
                        if (listener != null) {
                            listener.onSemesterFilterSelected(item, pos);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });

            spinner3.setItemsWithCallback(new ArrayList<>(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int pos) {
                    try {
                        spinner3.setText(item.getName());
                        spinner3.setPositionSelected(pos);
                        if (rating != null)
                            rating.setSelectFilterAllSchoolAndByBlock(item);
                        // Applies the same visibility rule as bindBlockSpinner: position 1 shows
                        // the block spinner and any other position hides it. This happens before
                        // the listener is called.
                        if (pos == 1) {
                            spinner4.setVisibility(View.VISIBLE);
                        } else {
                            spinner4.setVisibility(View.GONE);
                        }
                        if (listener != null) {
                            listener.onAllSchoolFilterSelected(item, pos);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });

            spinner4.setItemsWithCallback(new ArrayList<>(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int pos) {
                    try {
                        spinner4.setText(item.getName());
                        spinner4.setPositionSelected(pos);
                        if (rating != null)
                            rating.setSelectFilterByBlock(item);
                        if (listener != null) {
                            listener.onBlockFilterSelected(item, pos);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });
        }

        /**
         * Applies chart settings that do not depend on the item, once per holder. They remove the
         * description and the legend, turn off rotation and drag deceleration, and let a tap
         * highlight a slice, which fires the selection listener set in bindPieChart.
         */
        private void setupDefaultPieChart() {
            try {
                pieChart.setDescription(null);
                pieChart.setExtraOffsets(9, 9, 9, 9);
                pieChart.getLegend().setEnabled(false);
                pieChart.setDragDecelerationEnabled(false);
                pieChart.setRotationEnabled(false);
                pieChart.setHighlightPerTapEnabled(true);
                pieChart.setUsePercentValues(true);
            } catch (Exception e) {
                MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
            }
        }
    }

    /**
     * Callbacks to the screen that hosts the card. Each filter callback receives the chosen
     * ItemFilter and its position in that spinner's list, after the choice has been written into
     * the bound item.
     */
    public interface AggregateRatingListener {
        void onSemesterFilterSelected(ItemFilter item, int pos);

        void onAllSchoolFilterSelected(ItemFilter item, int pos);

        void onBlockFilterSelected(ItemFilter item, int pos);

        void onDetailClick();
    }
}
