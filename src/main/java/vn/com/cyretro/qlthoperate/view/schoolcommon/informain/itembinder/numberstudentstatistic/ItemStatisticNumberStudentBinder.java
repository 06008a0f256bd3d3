/*
 * Builds a card showing how many students fall into each group of a statistic: a filter spinner, a
 * total line, a bar chart with one bar per group and a colour legend grid below it. Each bind
 * fills the spinner first. Only when the group list has entries does it apply the fixed chart
 * settings and then the data-dependent bar setup. In every case it sets the legend grid's column
 * count and its items. The static palette chartColors links bar i (through PaletteBarDataSet) to
 * legend row i (through NoteChart items drawn by ItemNoteChartStatisticBinder). A spinner choice
 * goes to the FilterSelectListener with the card's position, and the caller supplies the new data.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteChart;
import vn.com.cyretro.qlthoperate.enties.dashboard.NumberStudent;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticNumberStudent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.RatioClassMarkerView;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;

public class ItemStatisticNumberStudentBinder extends BaseItemBinder<StatisticNumberStudent, ItemStatisticNumberStudentBinder.ViewHolder> {
    /**
     * Used for resource strings and colours, the grid layout managers, the marker view and
     * starting TrackBookActivity.
     */
    private Context context;
    /**
     * Called from the spinner callback set in setupSpinner each time the user picks a filter.
     */
    private FilterSelectListener filterListener;
    /**
     * A single adapter serves the legend of every card this binder binds. setupNoteChartList
     * replaces its items and attaches it to the current holder's list on each bind.
     */
    private MultiTypeAdapter adapter;
    /**
     * Shared by the bars and the legend, so bar i and legend row i get the same colour. There are
     * 12 colours; bars wrap around to the first colour after twelve entries, while a longer legend
     * list indexes past the array.
     */
    public static final int[] chartColors = {
            Color.parseColor("#ff8373"), Color.parseColor("#ffda83"),
            Color.parseColor("#a3a0fb"), Color.parseColor("#4daaef"),
            Color.parseColor("#90EBD8"), Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"), Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"), Color.parseColor("#9EE99E"),
            Color.parseColor("#96E4EE"), Color.parseColor("#B0D8F3"),};

    /**
     * Registering ItemNoteChartStatisticBinder for NoteChart is what lets the NoteChart items
     * built in setupNoteChartList be drawn as legend rows.
     */
    public ItemStatisticNumberStudentBinder(Context context, FilterSelectListener filterSelectListener) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
        this.filterListener = filterSelectListener;
    }

    /**
     * Chooses the legend grid's column count, creating a new GridLayoutManager on every bind. Only
     * the by-grade filter looks at the cached SCHOOL_LEVEL value, read with a default of 0.
     * Pre-school, nursery and kindergarten get 2 columns, primary gets 3, secondary gets 2 and any
     * other level gets 3. Every other filter type gets 3 columns. For example, a secondary school
     * viewed by grade shows two legend entries per line.
     */
    private void setupLayoutManager(ViewHolder holder, StatisticNumberStudent item) {
        try {
            // Declares that changes to the items do not change the list's own size, so the
            // RecyclerView can skip re-measuring itself.
            holder.rvData.setHasFixedSize(true);
            if (item.getSelectFilter().getType() == CommonEnum.RecordType.ByGrade.getValue()) {
                int schooLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                if (schooLevel == CommonEnum.SchoolLevel.PreSchool.getValue() ||
                        schooLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() ||
                        schooLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    holder.rvData.setLayoutManager(new GridLayoutManager(context, 2));
                } else if (schooLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                    holder.rvData.setLayoutManager(new GridLayoutManager(context, 3));
                } else if (schooLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                    holder.rvData.setLayoutManager(new GridLayoutManager(context, 2));
                } else
                    holder.rvData.setLayoutManager(new GridLayoutManager(context, 3));
            } else
                holder.rvData.setLayoutManager(new GridLayoutManager(context, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fills the bar chart from the group list, one bar per group, with the NumberStudent object
     * stored as the entry's data for the marker to use. The loop also keeps a running maximum and
     * a running total. It must run after setupBarChartDefaults, whose axis minimum of 0 pairs with
     * the maximum set here.
     */
    private void setupBarChart(final ViewHolder holder, StatisticNumberStudent item) {
        try {
            ArrayList<BarEntry> valueSets = new ArrayList<>();
            double maxValues = 0;
            int sumStudent = 0;
            for (int i = 0; i < item.getNumberStudentList().size(); i++) {
                // Bar i sits at x = i + 0.5, so three groups land at 0.5, 1.5 and 2.5, each
                // centred in its own unit-wide slot. The 0.6 bar width leaves a gap between
                // neighbours.
                valueSets.add(new BarEntry((float) (i + 0.5), item.getNumberStudentList().get(i).getNumber(), item.getNumberStudentList().get(i)));
                if (maxValues < item.getNumberStudentList().get(i).getNumber()) {
                    maxValues = item.getNumberStudentList().get(i).getNumber();
                }
                // Leave headroom above the tallest bar; the axis never goes below 6
                holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValues * 1.2));
                // The maximum is recomputed after every bar, so the final iteration decides it,
                // and this branch replaces the value set just above. A maximum of 0 gives 200. A
                // maximum above 6 gets 20% extra (10 becomes 12). A maximum up to 6 gets a fixed 6
                // (4 stays at 6).
                if (maxValues <= 0) {
                    if (maxValues == 0)
                        holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValues + 200));
                    else
                        holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValues * -1.1));
                } else if (maxValues > 6)
                    holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValues * 1.2));
                else
                    holder.barChart.getAxisLeft().setAxisMaximum(6f);
                sumStudent += item.getNumberStudentList().get(i).getNumber();
            }
            // The total is passed as a string into the sum_student format; groups of 12, 30 and 8
            // give 50.
            holder.tvSumStudent.setText(String.format(context.getString(R.string.sum_student), String.valueOf(sumStudent)));
            PaletteBarDataSet set1;
            // PaletteBarDataSet picks each bar's colour from chartColors by its index. The empty
            // label never shows, because the built-in legend is disabled.
            set1 = new PaletteBarDataSet(valueSets, "");
            set1.setValueTextColor(context.getResources().getColor(R.color.black));
            set1.setValueTextSize(10f);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColors(chartColors);
            // An alpha of 0 makes the highlight overlay invisible, so tapping a bar does not
            // darken it.
            set1.setHighLightAlpha(0);
            // Value labels above the bars show the entry's y rounded to a whole number, so 12.6
            // reads as 13.
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf(Math.round(entry.getY()));
                }
            });
            BarData bar = new BarData(set1);
            // The x-axis label list stays empty and the label count is set to its size, 0, so no
            // names appear under the bars. The legend grid names the groups instead.
            ArrayList<String> valueSetFilters = new ArrayList<>();
            holder.barChart.setData(bar);
            holder.barChart.getBarData().setBarWidth(0.6f);
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(valueSetFilters));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            holder.barChart.getXAxis().setLabelCount(valueSetFilters.size());

            holder.barChart.getAxisLeft().setDrawGridLines(true);
            RatioClassMarkerView customMarkerView;
            // The marker appears for a highlighted bar, and setChartView links it back to this
            // chart so it can place itself.
            customMarkerView = new RatioClassMarkerView(context, R.layout.custom_marker_ratio_children_class);
            holder.barChart.setMarker(customMarkerView);
            customMarkerView.setChartView(holder.barChart);

            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true);
            // Animates the bars rising over 1000 ms each time the card is bound.
            holder.barChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    /**
     * Builds one NoteChart per group, pairing chartColors[i] with the group's name, so legend row
     * i shares bar i's colour. The list is handed to the shared adapter, which is then attached to
     * this holder's grid; an empty group list gives an empty legend.
     */
    private void setupNoteChartList(ViewHolder holder, StatisticNumberStudent item) {
        try {
            List noteChartList = new ArrayList<>();
            if (item.getNumberStudentList().size() > 0) {
                for (int i = 0; i < item.getNumberStudentList().size(); i++) {
                    noteChartList.add(new NoteChart(chartColors[i], item.getNumberStudentList().get(i).getName()));
                }
            }
            adapter.setItems(noteChartList);
            holder.rvData.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the card's filters into the spinner, shown by name. A user's pick is forwarded to the
     * listener together with this card's position from getPosition.
     */
    private void setupSpinner(final ViewHolder holder, StatisticNumberStudent item) {
        try {
            holder.spinner.setItemsWithCallback(item.getFilterList(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        // The try stops an exception from the listener leaving the spinner
                        // callback; it is logged instead.
                        filterListener.onFilterSelected(item, getPosition(holder));
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            // Marks the first filter whose type equals the selected filter's type as the spinner's
            // position. If none matches, no position is set, but the text below still shows the
            // selected filter's name.
            for (int i = 0; i < item.getFilterList().size(); i++) {
                if (item.getFilterList().get(i).getType() == item.getSelectFilter().getType()) {
                    holder.spinner.setPositionSelected(i);
                    break;
                }
            }
            holder.spinner.setText(item.getSelectFilter().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_statistic_number_student, parent, false));
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, StatisticNumberStudent item) {
        try {
            setupSpinner(holder, item);
            // The chart is filled only when the list is non-null and has at least one entry.
            // Otherwise the no-data block takes its place and the total line is hidden.
            if (item.getNumberStudentList() != null && item.getNumberStudentList().size() > 0) {
                holder.lnData.setVisibility(View.VISIBLE);
                holder.lnNoData.setVisibility(View.GONE);
                holder.tvSumStudent.setVisibility(View.VISIBLE);
                // The fixed settings go first so that setupBarChart's data and axis maximum are
                // applied on top of them.
                setupBarChartDefaults(holder);
                setupBarChart(holder, item);
            } else {
                holder.lnData.setVisibility(View.GONE);
                holder.lnNoData.setVisibility(View.VISIBLE);
                holder.tvSumStudent.setVisibility(View.GONE);
            }
            // lnDetail is set to GONE on every bind. A click on it starts TrackBookActivity from
            // the binder's context.
            holder.lnDetail.setVisibility(View.GONE);
            holder.lnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, TrackBookActivity.class);
                    context.startActivity(intent);
                }
            });
            // The legend grid is set up after either branch, so an empty list still gets a layout
            // manager and an empty adapter list.
            setupLayoutManager(holder, item);
            setupNoteChartList(holder, item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Applies the chart settings that do not depend on the data. It turns off zooming and scaling,
     * the description, bar shadows and the grid background. It keeps x labels at the bottom
     * without vertical grid lines and hides the right axis.
     */
    private void setupBarChartDefaults(ViewHolder holder) {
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
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);
            // For pre-school, nursery and kindergarten levels the x labels are turned to -85
            // degrees, close to vertical. Other levels keep them level.
            int schooLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
            if (schooLevel == CommonEnum.SchoolLevel.PreSchool.getValue() ||
                    schooLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() ||
                    schooLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                xAxis.setLabelRotationAngle(-85);
            }
            YAxis yAxisLeft = holder.barChart.getAxisLeft();
            // A minimum of 0 anchors the bars at the baseline; setupBarChart sets only the
            // maximum.
            yAxisLeft.setAxisMinimum(0f);
            yAxisLeft.setDrawAxisLine(false);
            YAxis yRightAxis = holder.barChart.getAxisRight();
            yRightAxis.setEnabled(false);
            yRightAxis.setAxisMinimum(0f);
            holder.barChart.setDescription(null);

            // The built-in legend stays off, so the circle form and sizes set after this take
            // effect only if it is enabled later.
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            holder.barChart.getLegend().setFormSize(18);
            holder.barChart.getLegend().setTextSize(15);

        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * Supplied through the constructor. It receives the chosen ItemFilter and the position of the
     * card whose spinner changed.
     */
    public interface FilterSelectListener {
        void onFilterSelected(ItemFilter item, int itemPosition);
    }


    // Gives each bar its own colour from the palette
    public class PaletteBarDataSet extends BarDataSet {

        PaletteBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        /**
         * Picks the colour by bar index, wrapping around to the first colour for an index of 12 or
         * more.
         */
        @Override
        public int getColor(int index) {
            return chartColors[index % chartColors.length];
        }
    }

    /**
     * ButterKnife.bind fills these fields from the card layout. They have package access so the
     * view binder in the same package can assign and clear them.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lnDetail;
        MISASpinner spinner;
        TextView tvSumStudent;
        BarChart barChart;
        PieChart pieChartQuantity;
        TextView tvTiltePie;
        TextView tvSubTiltePie;
        RecyclerView rvData;
        LinearLayout lnData;
        LinearLayout lnNoData;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
