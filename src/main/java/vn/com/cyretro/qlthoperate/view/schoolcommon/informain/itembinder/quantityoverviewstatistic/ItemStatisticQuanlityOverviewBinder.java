/*
 * Renders one dashboard card whose content is chosen by the card's selected filter: a pie chart of
 * boy and girl counts, a bar chart of children per class or children per teacher with a colour
 * legend grid, or a no-data image. onBindViewHolder first fills the filter spinner and then picks
 * a branch; each chart branch applies the chart defaults before the data, and sets the grid layout
 * manager before the legend adapter. A spinner choice is passed to OnFilterSelectedListener with
 * the card's position, and the detail link posts the boy/girl list on the default EventBus. The
 * cached school level decides the gender wording, the legend grid's span count and the rotation of
 * the x-axis labels.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteChart;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticQuanlityOverview;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirlData;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.RatioClassMarkerView;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.RatioMarkerView;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic.ItemNoteChartStatisticBinder;

public class ItemStatisticQuanlityOverviewBinder extends BaseItemBinder<StatisticQuanlityOverview, ItemStatisticQuanlityOverviewBinder.ViewHolder> {
    //region Data
    private Context context;
    /**
     * A single legend adapter for every holder this binder binds; each bindChildren call gives it
     * a new item list and attaches it to that holder's RecyclerView.
     */
    private MultiTypeAdapter adapter;
    /**
     * Index 0 colours the boys' slice and index 1 the girls' slice.
     */
    public static final int[] pieColors = {
            Color.parseColor("#49D0FE"),
            Color.parseColor("#9189F8"),
    };
    /**
     * Rebuilt on every setPieChartData call and filled only for slices that are drawn, so the
     * colours stay in step with the pie entries.
     */
    private List<Integer> sliceColors;
    /**
     * Receives spinner choices; it is called from the spinner callback and nowhere else.
     */
    private OnFilterSelectedListener listener;
    /**
     * Bar and legend colours by category index. Both read this by position; bars wrap around to
     * the first colour after twelve categories, while a thirteenth legend index throws and the
     * surrounding catch ends that legend setup.
     */
    private static final int[] barColors = {
            Color.parseColor("#B0D8F3"),
            Color.parseColor("#ff8373"),
            Color.parseColor("#ffda83"),
            Color.parseColor("#a3a0fb"),
            Color.parseColor("#4daaef"),
            Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"),
            Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"),
            Color.parseColor("#96E4EE"),
    };
    //endregion
    //region Constructor
    public ItemStatisticQuanlityOverviewBinder(Context context, OnFilterSelectedListener listener) {
        // Registering NoteChart here lets the legend adapter draw the colour and category items
        // built in bindChildrenClassList and bindChildrenTeacherList.
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_chart_quanlity_overview, parent, false));
    }
    //endregion

    /**
     * Hàm binding dữ liệu
     *
     * @param holder              .
     * @param statisticQuanlityOverview .
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, StatisticQuanlityOverview statisticQuanlityOverview) {
        // Any exception in this method, including a null boy/girl list or a null selected filter,
        // goes to MISACommon.handleException, and the views keep whatever state was reached by
        // then.
        try {
            // The spinner is bound before the branch so the filter stays visible and selectable
            // even when the card shows no data.
            bindFilterSpinner(holder, statisticQuanlityOverview);
            // If the type matches none of the three branches, only the spinner changes and the
            // chart panels keep the visibility left by the previous bind.
            if (statisticQuanlityOverview.getSelectFilter().getType() == CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()) {
                // The sum of getTotal over all entries decides between chart and no-data; totals
                // of 30 and 25 give 55 and show the pie, while an empty list leaves 0 and shows
                // the no-data image.
                int total = 0;
                if (statisticQuanlityOverview.getBoyGirlList().size() > 0) {
                    for (RatioBoyGirl ratioBoyGirl : statisticQuanlityOverview.getBoyGirlList()) {
                        total += ratioBoyGirl.getTotal();
                    }
                }
                if (total != 0) {
                    holder.lnBarChart.setVisibility(View.GONE);
                    holder.lnPieChart.setVisibility(View.VISIBLE);
                    holder.lnNoData.setVisibility(View.GONE);
                    // Display chart with default attributes
                    setupPieChartDefaults(holder);
                    setPieChartData(holder, statisticQuanlityOverview);
                    // The level is read from the cache with a default of 0. The three preschool
                    // levels get the boy/girl strings and every other level gets male/female.
                    int school_level = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                    if (school_level == CommonEnum.SchoolLevel.PreSchool.getValue() || school_level == CommonEnum.SchoolLevel.NurserySchool.getValue() || school_level == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                        holder.tvBoy.setText(context.getString(R.string.boy));
                        holder.tvGirl.setText(context.getString(R.string.girl));
                    } else {
                        holder.tvBoy.setText(context.getString(R.string.male));
                        holder.tvGirl.setText(context.getString(R.string.female));
                    }
                } else {
                    holder.lnBarChart.setVisibility(View.GONE);
                    holder.lnPieChart.setVisibility(View.GONE);
                    holder.lnNoData.setVisibility(View.VISIBLE);
                    holder.ivNoData.setImageResource(R.drawable.ic_no_data_statistic);
                }
                // The click listener is attached in both the data and the no-data case. It wraps
                // whatever list this bind received and posts it, and a later bind replaces the
                // listener.
                holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            RatioBoyGirlData ratioBoyGirlData = new RatioBoyGirlData();
                            ratioBoyGirlData.setRatioBoyGirlList(statisticQuanlityOverview.getBoyGirlList());
                            EventBus.getDefault().post(ratioBoyGirlData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else if (statisticQuanlityOverview.getSelectFilter().getType() == CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()) {
                // A null or empty list shows the column-style no-data image instead of the chart.
                if (statisticQuanlityOverview.getRatioChildrenClassList() != null && statisticQuanlityOverview.getRatioChildrenClassList().size() > 0) {
                    holder.lnBarChart.setVisibility(View.VISIBLE);
                    holder.lnPieChart.setVisibility(View.GONE);
                    holder.lnNoData.setVisibility(View.GONE);
                    // Defaults come before the data so the data step can override axis values, and
                    // the layout manager is set before bindChildrenClassList attaches the adapter.
                    setupBarChartDefaults(holder);
                    setupClassBarChart(holder, statisticQuanlityOverview.getRatioChildrenClassList());
                    setupLayoutManager(holder, statisticQuanlityOverview);
                    bindChildrenClassList(holder, statisticQuanlityOverview);
                } else {
                    holder.lnBarChart.setVisibility(View.GONE);
                    holder.lnPieChart.setVisibility(View.GONE);
                    holder.lnNoData.setVisibility(View.VISIBLE);
                    holder.ivNoData.setImageResource(R.drawable.ic_no_data_colum_statistic);
                }
            } else if (statisticQuanlityOverview.getSelectFilter().getType() == CommonEnum.StatisticQuanlity.RatioBoyChildrenTeacher.getValue()) {
                if (statisticQuanlityOverview.getRatioChildrenTeacherList() != null && statisticQuanlityOverview.getRatioChildrenTeacherList().size() > 0) {
                    holder.lnBarChart.setVisibility(View.VISIBLE);
                    holder.lnPieChart.setVisibility(View.GONE);
                    holder.lnNoData.setVisibility(View.GONE);
                    setupBarChartDefaults(holder);
                    // Same order as the class branch, with the teacher ratio list and the teacher
                    // marker.
                    setupTeacherBarChart(holder, statisticQuanlityOverview.getRatioChildrenTeacherList());
                    setupLayoutManager(holder, statisticQuanlityOverview);

                    bindChildrenTeacherList(holder, statisticQuanlityOverview);
                } else {
                    holder.lnBarChart.setVisibility(View.GONE);
                    holder.lnPieChart.setVisibility(View.GONE);
                    holder.lnNoData.setVisibility(View.VISIBLE);
                    holder.ivNoData.setImageResource(R.drawable.ic_no_data_colum_statistic);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setupLayoutManager(ViewHolder holder, StatisticQuanlityOverview statisticQuanlityOverview) {
        // Sets the span count of the legend grid. It is 2 for the preschool, primary and secondary
        // levels and 3 for any other cached value.
        try {
            holder.rvData.setHasFixedSize(true);
            int school_level = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
            if (school_level == CommonEnum.SchoolLevel.PreSchool.getValue() || school_level == CommonEnum.SchoolLevel.NurserySchool.getValue() || school_level == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                holder.rvData.setLayoutManager(new GridLayoutManager(context, 2));
            } else if (school_level == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                holder.rvData.setLayoutManager(new GridLayoutManager(context, 2));
            } else if (school_level == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                holder.rvData.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                holder.rvData.setLayoutManager(new GridLayoutManager(context, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setPieChartData(ViewHolder holder, StatisticQuanlityOverview statisticQuanlityOverview) {
        // Builds the pie from the summed boy and girl counts. Each entry's value is the percentage
        // parsed from MISACommon.convertToPercent, and its data is the raw count, which the
        // selection listener shows.
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            sliceColors = new ArrayList<>();
            int boy = 0, girl = 0, total = 0;
            if (statisticQuanlityOverview.getBoyGirlList().size() > 0) {
                for (RatioBoyGirl ratioBoyGirl : statisticQuanlityOverview.getBoyGirlList()) {
                    boy += ratioBoyGirl.getBoy();
                    girl += ratioBoyGirl.getGirl();
                }
                total = boy + girl;
                // A zero count adds no entry and no colour, so the pie shows one full slice when
                // only one gender is present.
                if (boy > 0) {
                    entries.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(boy, total)), boy));
                    sliceColors.add(pieColors[0]);
                }
                if (girl > 0) {
                    entries.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(girl, total)), girl));
                    sliceColors.add(pieColors[1]);
                }
                holder.tvRatioBoy.setText(boy + " (" + MISACommon.convertToPercent(boy, total) + "%)");
                // The girl label is 100 minus the parsed boy percentage, so the two labels add up
                // to 100. If the boy share parses to 60, this shows 40.0%, because a float is
                // concatenated.
                holder.tvRatioGirl.setText(girl + " (" + (100 - Float.parseFloat(MISACommon.convertToPercent(boy, total))) + "%)");
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(sliceColors);
            // Returning an empty string hides the values drawn on the slices; the numbers appear
            // in the text views and in the title instead.
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "";
                }
            });
            PieData data = new PieData(dataSet);
            holder.pieChart.setData(data);
            holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(total)));
            holder.tvSubTilte.setVisibility(View.GONE);
            // total is reassigned above and so cannot be captured by the anonymous listener, so
            // this unchanging copy is captured for onNothingSelected.
            int defaultTotal = total;
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onValueSelected(Entry e, Highlight h) {
                    // The title shows the tapped slice's count from the entry data, and the
                    // subtitle shows its percentage. A whole value such as 60.0 is printed as 60%,
                    // while 33.3 stays 33.3%.
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), e.getData()));
                    PieEntry pieEntry = (PieEntry) e;
                    if (Math.round(pieEntry.getValue()) == pieEntry.getValue()) {
                        holder.tvSubTilte.setText(String.valueOf(Math.round(pieEntry.getValue())) + "%");
                    } else {
                        holder.tvSubTilte.setText(String.valueOf(pieEntry.getValue()) + "%");
                    }
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the selection puts back the overall total and hides the subtitle.
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(defaultTotal)));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }
            });
            // Clears any highlight left from an earlier bind of this recycled chart, so the title
            // set above matches what is drawn.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setDataForPieChart");
        }
    }

    /**
     * Bind thông tin quan hệ giữa trẻ và lớp
     *
     * @param statisticQuanlityOverview
     */
    private void bindChildrenClassList(ViewHolder holder, StatisticQuanlityOverview statisticQuanlityOverview) {
        try {
            // Each legend item takes the colour at its row index, the same colour
            // ColoredBarDataSet.getColor gives the bar at that index, and the row's category as
            // its text.
            List<Object> items = new ArrayList<>();
            if (statisticQuanlityOverview.getRatioChildrenClassList().size() > 0) {
                for (int i = 0; i < statisticQuanlityOverview.getRatioChildrenClassList().size(); i++) {
                    items.add(new NoteChart(barColors[i], statisticQuanlityOverview.getRatioChildrenClassList().get(i).getCategory()));
                }
            }
            adapter.setItems(items);
            holder.rvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind thông tin quan hệ giữa trẻ và giáo viên
     *
     * @param statisticQuanlityOverview
     */
    private void bindChildrenTeacherList(ViewHolder holder, StatisticQuanlityOverview statisticQuanlityOverview) {
        try {
            // Same pairing as bindChildrenClassList, built from the teacher ratio rows.
            List<Object> items = new ArrayList<>();
            if (statisticQuanlityOverview.getRatioChildrenTeacherList().size() > 0) {
                for (int i = 0; i < statisticQuanlityOverview.getRatioChildrenTeacherList().size(); i++) {
                    items.add(new NoteChart(barColors[i], statisticQuanlityOverview.getRatioChildrenTeacherList().get(i).getCategory()));
                }
            }
            adapter.setItems(items);
            holder.rvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set giá trị cho spinner
     *
     * @param statisticQuanlityOverview
     */
    private void bindFilterSpinner(ViewHolder holder, StatisticQuanlityOverview statisticQuanlityOverview) {
        try {
            // The callback sends the chosen filter together with getPosition(holder), read at
            // selection time, so the owner knows which card changed. Listener exceptions are
            // caught inside the callback.
            holder.spinner.setItemsWithCallback(statisticQuanlityOverview.getFilterList(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        ItemStatisticQuanlityOverviewBinder.this.listener.onFilterSelected2(item, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            // Selects the first filter whose type equals the selected filter's type. If none
            // matches, the spinner's position is left as it was, but the text below still shows
            // the selected filter's name.
            for (int i = 0; i < statisticQuanlityOverview.getFilterList().size(); i++) {
                if (statisticQuanlityOverview.getFilterList().get(i).getType() == statisticQuanlityOverview.getSelectFilter().getType()) {
                    holder.spinner.setPositionSelected(i);
                    break;
                }
            }
            holder.spinner.setText(statisticQuanlityOverview.getSelectFilter().getName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The fields are package-private so the ViewBinder in this package can assign and clear them
     * when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRatioBoy;
        TextView tvRatioGirl;
        PieChart pieChart;
        TextView tvTilte;
        TextView tvSubTilte;
        LinearLayout lnPieChart;
        BarChart barChart;
        MISASpinner spinner;
        TextView tvBoy;
        TextView tvGirl;
        TextView tvDetail;
        ImageView ivNoData;
        LinearLayout lnNoData;
        RecyclerView rvData;
        LinearLayout lnBarChart;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Colours bars by their index through the getColor override, so getColor(index) does not read
     * the list passed to setColors.
     */
    public class ColoredBarDataSet extends BarDataSet {
        ColoredBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            // Wraps around to the first colour for an index of twelve or more.
            return barColors[index % barColors.length];
        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the chosen filter and the card's
     * adapter position.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected2(ItemFilter sttItem, int position);
    }

    /**
     * Cấu hình giá trị cho PieChart
     *
     * @param holder .
     */
    private void setupPieChartDefaults(ViewHolder holder) {
        try {
            // Percent values are turned on and rotation and drag deceleration are off; the chart's
            // own legend is hidden because the counts appear in the text views.
            holder.pieChart.setDescription(null);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            holder.pieChart.setUsePercentValues(true);
            holder.pieChart.setExtraOffsets(0f, 0f, 0f, 0f);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }

    }

    /**
     * Đổ dữ liệu tỉ lệ trẻ/giáo viên cho BarChart
     *
     * @param holder .
     */
    private void setupTeacherBarChart(ViewHolder holder, List<RatioChildrenTeacher> ratioList) {
        try {
            // Bar i sits at x = i + 0.5, so the bar for row 0 is at 0.5; this matches the centred
            // axis labels set in setupBarChartDefaults. Each entry carries its ratio object as
            // data for the marker view.
            ArrayList<BarEntry> entries = new ArrayList<>();
            double max_value = 0;
            for (int i = 0; i < ratioList.size(); i++) {
                entries.add(new BarEntry((float) (i + 0.5), ratioList.get(i).getValue(), ratioList.get(i)));
                if (max_value < ratioList.get(i).getValue()) {
                    max_value = ratioList.get(i).getValue();
                }
                // The axis maximum is recomputed from the running maximum on every pass, and the
                // last pass decides. A maximum of 0 gives 200, a negative maximum m gives -1.1 ×
                // m, a maximum up to 6 gives 6, and above 6 it is 1.2 × max, so 10 gives 12.
                holder.barChart.getAxisLeft().setAxisMaximum(((float) (1.2 * max_value)));
                if (max_value <= 0) {
                    holder.barChart.getAxisLeft().setAxisMaximum((float) (max_value == 0 ? max_value + 200f : max_value * -1.1));
                } else {
                    if (max_value > 6) {
                        holder.barChart.getAxisLeft().setAxisMaximum(((float) (1.2 * max_value)));
                    } else {
                        holder.barChart.getAxisLeft().setAxisMaximum(6);
                    }
                }
            }
            BarDataSet set = new ColoredBarDataSet(entries, "");
            set.setValueTextColor(context.getResources().getColor(R.color.black));
            set.setValueTextSize(10f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColors(barColors);
            set.setHighLightAlpha(0);
            // Bar labels are the rounded y value, so 4.6 is shown as 5.
            set.setValueFormatter((value1, entry, dataSetIndex, viewPortHandler) -> String.valueOf(Math.round(entry.getY())));
            BarData data = new BarData(set);
            // The label list stays empty, so the x axis names no categories; the legend grid built
            // in bindChildrenTeacherList names them by colour.
            ArrayList<String> labels = new ArrayList<>();
            holder.barChart.setData(data);
            holder.barChart.getBarData().setBarWidth(0.6f);
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            holder.barChart.getXAxis().setLabelCount(labels.size());
            holder.barChart.getAxisLeft().setDrawGridLines(true);
            // The tapped bar shows RatioMarkerView, which reads the ratio object stored in the
            // entry; a highlight alpha of 0 keeps the bar itself untinted.
            MarkerView mv = new RatioMarkerView(context, R.layout.custom_marker_ratio_children_class);
            holder.barChart.setMarker(mv);
            mv.setChartView(holder.barChart);
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true);
            holder.barChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Đổ dữ liệu tỉ lệ trẻ/lớp cho BarChart
     *
     * @param holder .
     */
    private void setupClassBarChart(ViewHolder holder, List<RatioChildrenClass> ratioList) {
        try {
            ArrayList<BarEntry> entries = new ArrayList<>();
            double max_value = 0;
            for (int i = 0; i < ratioList.size(); i++) {
                // Same placement, axis-maximum rules and rounding as setupTeacherBarChart, applied
                // to the class ratio rows.
                entries.add(new BarEntry((float) (i + 0.5), ratioList.get(i).getValue(), ratioList.get(i)));
                if (max_value < ratioList.get(i).getValue()) {
                    max_value = ratioList.get(i).getValue();
                }
                holder.barChart.getAxisLeft().setAxisMaximum(((float) (1.2 * max_value)));
                if (max_value <= 0) {
                    holder.barChart.getAxisLeft().setAxisMaximum((float) (max_value == 0 ? max_value + 200f : max_value * -1.1));
                } else {
                    if (max_value > 6) {
                        holder.barChart.getAxisLeft().setAxisMaximum(((float) (1.2 * max_value)));
                    } else {
                        holder.barChart.getAxisLeft().setAxisMaximum(6);
                    }
                }
            }
            BarDataSet set = new ColoredBarDataSet(entries, "");
            set.setValueTextColor(context.getResources().getColor(R.color.black));
            set.setValueTextSize(10f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColors(barColors);
            set.setHighLightAlpha(0);
            set.setValueFormatter((value1, entry, dataSetIndex, viewPortHandler) -> String.valueOf(Math.round(entry.getY())));
            BarData data = new BarData(set);
            ArrayList<String> labels = new ArrayList<>();
            holder.barChart.setData(data);
            holder.barChart.getBarData().setBarWidth(0.6f);
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            holder.barChart.getXAxis().setLabelCount(labels.size());
            holder.barChart.getAxisLeft().setDrawGridLines(true);
            // The class chart uses RatioClassMarkerView with the same marker layout the teacher
            // chart uses.
            MarkerView mv = new RatioClassMarkerView(context, R.layout.custom_marker_ratio_children_class);
            holder.barChart.setMarker(mv);
            mv.setChartView(holder.barChart);
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true);
            holder.barChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Cấu hình giá trị mặc định cho BarChart
     *
     * @param holder .
     */
    private void setupBarChartDefaults(ViewHolder holder) {
        try {

            holder.barChart.setPinchZoom(false);
            // Zoom and pinch are off, and an empty no-data text leaves the chart blank when it has
            // no data.
            holder.barChart.setScaleEnabled(false);
            holder.barChart.setNoDataText("");
            holder.barChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            holder.barChart.setDescription(null);
            holder.barChart.setDrawBarShadow(false);
            holder.barChart.setDrawGridBackground(false);
            XAxis xAxis = holder.barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Centred labels pair with the i + 0.5 bar positions used by both bar-chart setups.
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);
            int school_level = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
            // At the three preschool levels the x-axis labels are turned to -85 degrees.
            if (school_level == CommonEnum.SchoolLevel.PreSchool.getValue() || school_level == CommonEnum.SchoolLevel.NurserySchool.getValue() || school_level == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                //Xoay label xuống
                xAxis.setLabelRotationAngle(-85f);
            }
            AxisBase yAxis = holder.barChart.getAxisLeft();
            // Both y axes start at 0, and the right axis is hidden.
            yAxis.setAxisMinimum(0f);
            yAxis.setDrawAxisLine(false);
            YAxis yAxisRight = holder.barChart.getAxisRight();
            yAxisRight.setEnabled(false);
            yAxisRight.setAxisMinimum(0f);
            holder.barChart.setDescription(null);
            holder.barChart.getLegend().setEnabled(false);
            // The legend form and sizes take effect only if the legend is enabled again; both bar
            // setups keep it disabled.
            holder.barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            holder.barChart.getLegend().setFormSize(18f);
            holder.barChart.getLegend().setTextSize(15f);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity initBarChart");
        }

    }
}
