/*
 * Binds one quantity statistic item into a recycler row. The row has a school-level spinner, a
 * filter spinner, a pie chart, a bar chart, a no-data panel and a colored note list, all built
 * from the item's per-grade counts. onBindViewHolder first picks which chart is visible from the
 * two selected filters, then styles and fills both charts and the note list in a fixed order, and
 * last shows the title only when the pie chart is visible. A grade's color comes from its index in
 * the grade list, so one grade has the same color in the slices, bars and notes. The binder keeps
 * state for every row it binds: one twelve-color palette, one note adapter and a pie color list
 * rebuilt on each pie bind.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.enties.param.DataQuantityResponse;
import vn.com.cyretro.qlthoperate.enties.response.QuantityStatistic;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.RatioClassMarkerView;

public final class QuantityStatisticBinder
         extends BaseItemBinder<QuantityStatistic, QuantityStatisticBinder.QuantityStatisticHolder> {
   /**
    * Gets every spinner pick; the anonymous spinner callbacks read it through getCallback.
    */
   private final QuantityStatisticCallback callback;
   /**
    * One adapter for every row this binder binds; each bindDataList call replaces its items and
    * attaches it to that row's list.
    */
   private MultiTypeAdapter adapter;
   /**
    * Indexed by grade position modulo its length of twelve, so the thirteenth grade reuses the
    * first color.
    */
   private int[] chartColors;
   /**
    * Replaced by a new list on each bindPieChart; it holds one color per drawn slice, in slice
    * order.
    */
   private ArrayList<Integer> pieColors;

   public final QuantityStatisticCallback getCallback() {
      return this.callback;
   }

   @Override
   protected QuantityStatisticHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_quantity_statistic_binder, parent, false);
      QuantityStatisticCallback callback = this.callback;
      return new QuantityStatisticHolder(view, callback);
   }

   @Override
   protected void onBindViewHolder(QuantityStatisticHolder holder, QuantityStatistic item) {
      // The no-data panel shows when there are no grades or when every count is null or zero,
      // since a null count adds 0; e.g. counts [null, 0] give total 0 and the panel stays visible.
      if (item.getGradeDataResponseList().size() > 0) {
         int total;
         if (item.getGradeDataResponseList().size() > 0) {
            total = 0;
            for (DataQuantityResponse response : item.getGradeDataResponseList()) {
               Integer totalCount = response.getTotalCount();
               total += totalCount != null ? totalCount.intValue() : 0;
            }
         } else {
            total = 0;
         }

         if (total > 0) {
            LinearLayout noDataLayout = (LinearLayout) holder.itemView.findViewById(R.id.lnNoDataChart);
            noDataLayout.setVisibility(View.GONE);
         } else {
            LinearLayout noDataLayout = (LinearLayout) holder.itemView.findViewById(R.id.lnNoDataChart);
            noDataLayout.setVisibility(View.VISIBLE);
         }
      } else {
         LinearLayout noDataLayout = (LinearLayout) holder.itemView.findViewById(R.id.lnNoDataChart);
         noDataLayout.setVisibility(View.VISIBLE);
      }

      // With school level type -1, only filter type 2 shows the pie and any other type shows the
      // bar. With any other level, only filter type 1 shows the bar and any other type shows the
      // pie. E.g. level -1 with filter 0 shows the bar, and level 3 with filter 0 shows the pie.
      // Both selections are used without null checks, so they must be set.
      ItemFilter selectSchoolLevel = item.getSelectSchoolLevel();
      if (selectSchoolLevel.getType() == -1) {
         ItemFilter selectSpinnerFilter = item.getSelectSpinnerFilter();
         if (selectSpinnerFilter.getType() == 2) {
            PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
            pieChart.setVisibility(View.VISIBLE);
            BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
            barChart.setVisibility(View.GONE);
         } else {
            PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
            pieChart.setVisibility(View.GONE);
            BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
            barChart.setVisibility(View.VISIBLE);
         }
      } else {
         ItemFilter selectSpinnerFilter = item.getSelectSpinnerFilter();
         if (selectSpinnerFilter.getType() == 1) {
            PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
            pieChart.setVisibility(View.GONE);
            BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
            barChart.setVisibility(View.VISIBLE);
         } else {
            PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
            pieChart.setVisibility(View.VISIBLE);
            BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
            barChart.setVisibility(View.GONE);
         }
      }

      holder.bindStatistic(item);
      holder.bindItem(item);
      // Spinners are filled again on every bind because rows are recycled across items.
      this.bindSchoolLevelSpinner(holder, item);
      this.bindSpinnerFilter(holder, item);
      // Both charts are styled and filled even though only one is visible, so the filter spinner's
      // callback can swap them by visibility alone. Each style call runs before its fill call.
      this.stylePieChart(holder, item);
      this.bindPieChart(holder, item);
      this.styleBarChart(holder, item);
      this.bindBarChart(holder, item);
      this.bindDataList(holder, item);
      // Runs after bindPieChart has set the title text; the title is visible only when the pie
      // chart chosen above is.
      PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      if (pieChart.getVisibility() == View.VISIBLE) {
         TextView title = (TextView) holder.itemView.findViewById(R.id.tvTilte);
         title.setVisibility(View.VISIBLE);
      } else {
         TextView title = (TextView) holder.itemView.findViewById(R.id.tvTilte);
         title.setVisibility(View.GONE);
      }
   }

   public QuantityStatisticBinder(Context context, QuantityStatisticCallback iCallBack) {
      super();
      this.callback = iCallBack;
      // The same twelve colors serve the pie slices, the bars and the note list.
      this.chartColors = new int[]{Color.parseColor("#4DAAEF"), Color.parseColor("#F5C924"), Color.parseColor("#ff9057"), Color.parseColor("#34D8BE"), Color.parseColor("#ACA9FB"), Color.parseColor("#FFAA84"), Color.parseColor("#90EBD8"), Color.parseColor("#F9E78B"), Color.parseColor("#F6ABD5"), Color.parseColor("#FFC183"), Color.parseColor("#8EB4E5"), Color.parseColor("#9EE99E")};
      // NoteStatistic items in this adapter are drawn by NoteQuantityStatisticAdapter.
      this.adapter = new MultiTypeAdapter();
      MultiTypeAdapter noteAdapter = this.adapter;
      if (noteAdapter != null) {
         noteAdapter.register(NoteStatistic.class, new NoteQuantityStatisticAdapter());
      }
   }

   /**
    * Shows the selected filter's name, marks the first list entry whose type equals the selected
    * type, then installs the items and a selection callback. Entries are matched by type here, not
    * by name as in bindSchoolLevelSpinner.
    */
   private final void bindSpinnerFilter(final QuantityStatisticHolder holder, QuantityStatistic statistic) {
      List<ItemFilter> spinnerFilter = statistic.getSpinnerFilter();
      ItemFilter selectSpinnerFilter = statistic.getSelectSpinnerFilter();
      if (spinnerFilter != null && !spinnerFilter.isEmpty() && selectSpinnerFilter != null) {
         holder.getFilterSpinner().setText(selectSpinnerFilter.getName());
         int size = spinnerFilter.size();

         for (int i = 0; i < size; i++) {
            ItemFilter filter = spinnerFilter.get(i);
            if (filter.getType() == selectSpinnerFilter.getType()) {
               holder.getFilterSpinner().setPositionSelected(i);
               break;
            }
         }
      }

      // The list is installed even when it is null or empty. Item text falls back to an empty
      // string for a null filter or a null name.
      holder.getFilterSpinner().setItemsWithCallback(spinnerFilter, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
         @Override
         public String getItemText(ItemFilter filter) {
            if (filter != null) {
               String name = filter.getName();
               if (name != null) {
                  return name;
               }
            }

            return "";
         }

         // On a pick, the spinner text and position change first, then the callback is told, then
         // this row's charts and titles are switched directly.
         @Override
         public void onItemSelected(ItemFilter filter, int position) {
            MISASpinner<ItemFilter> spinner = holder.getFilterSpinner();
            String name;
            if (filter == null || (name = filter.getName()) == null) {
               name = "";
            }
            spinner.setText(name);
            holder.getFilterSpinner().setPositionSelected(position);
            QuantityStatisticBinder.this.getCallback().onFilterSelected(filter, position);
            // Type 1 shows the bar chart, any other type the pie chart
            if (filter != null && filter.getType() == 1) {
               // The title and subtitle show pie totals and percents, so both are hidden along
               // with the pie.
               PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
               CommonExtKt.gone(pieChart);
               BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
               barChart.setVisibility(View.VISIBLE);
               TextView title = (TextView) holder.itemView.findViewById(R.id.tvTilte);
               CommonExtKt.gone(title);
               TextView subTitle = (TextView) holder.itemView.findViewById(R.id.tvSubTilte);
               CommonExtKt.gone(subTitle);
            } else if (filter != null && filter.getType() == 2) {
               PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
               pieChart.setVisibility(View.VISIBLE);
               BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
               barChart.setVisibility(View.GONE);
               TextView title = (TextView) holder.itemView.findViewById(R.id.tvTilte);
               title.setVisibility(View.VISIBLE);
            } else {
               PieChart pieChart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
               pieChart.setVisibility(View.VISIBLE);
               BarChart barChart = (BarChart) holder.itemView.findViewById(R.id.barChart);
               barChart.setVisibility(View.GONE);
               TextView title = (TextView) holder.itemView.findViewById(R.id.tvTilte);
               title.setVisibility(View.VISIBLE);
               TextView subTitle = (TextView) holder.itemView.findViewById(R.id.tvSubTilte);
               CommonExtKt.gone(subTitle);
            }
         }
      });
   }

   /**
    * Sets fixed bar chart behavior: no pinch zoom or scaling, empty no-data text, no description,
    * x labels at the bottom with no grid lines, left axis without its axis line, right axis off
    * and legend off.
    */
   private final void styleBarChart(QuantityStatisticHolder holder, QuantityStatistic statistic) {
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).setPinchZoom(false);
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).setScaleEnabled(false);
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).setNoDataText("");
      BarChart chart = (BarChart) holder.itemView.findViewById(R.id.barChart);
      Context context = holder.itemView.getContext();
      chart.setNoDataTextColor(context.getResources().getColor(R.color.black));
      BarChart chartForDescription = (BarChart) holder.itemView.findViewById(R.id.barChart);
      chartForDescription.setDescription(null);
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).setDrawBarShadow(false);
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).setDrawGridBackground(false);
      BarChart chartForXAxis = (BarChart) holder.itemView.findViewById(R.id.barChart);
      XAxis xAxis = chartForXAxis.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setCenterAxisLabels(true);
      xAxis.setDrawGridLines(false);
      BarChart chartForLeftAxis = (BarChart) holder.itemView.findViewById(R.id.barChart);
      YAxis yAxisLeft = chartForLeftAxis.getAxisLeft();
      // Both axes start at 0. bindBarChart sets the left maximum on each bind.
      yAxisLeft.setAxisMinimum(0.0F);
      yAxisLeft.setDrawAxisLine(false);
      BarChart chartForRightAxis = (BarChart) holder.itemView.findViewById(R.id.barChart);
      YAxis yAxisRight = chartForRightAxis.getAxisRight();
      yAxisRight.setEnabled(false);
      yAxisRight.setAxisMinimum(0.0F);
      BarChart chartForSecondDescription = (BarChart) holder.itemView.findViewById(R.id.barChart);
      chartForSecondDescription.setDescription(null);
      BarChart chartForLegend = (BarChart) holder.itemView.findViewById(R.id.barChart);
      Legend legend = chartForLegend.getLegend();
      legend.setEnabled(false);
      BarChart chartForLegendForm = (BarChart) holder.itemView.findViewById(R.id.barChart);
      Legend legendForm = chartForLegendForm.getLegend();
      legendForm.setForm(Legend.LegendForm.CIRCLE);
      BarChart chartForFormSize = (BarChart) holder.itemView.findViewById(R.id.barChart);
      Legend legendFormSize = chartForFormSize.getLegend();
      legendFormSize.setFormSize(18.0F);
      BarChart chartForTextSize = (BarChart) holder.itemView.findViewById(R.id.barChart);
      Legend legendTextSize = chartForTextSize.getLegend();
      legendTextSize.setTextSize(15.0F);
   }

   /**
    * Sets fixed pie behavior: no description, an extra offset of 9 on each side, no legend, no
    * rotation or drag deceleration, highlight on tap and values drawn as percentages.
    */
   private final void stylePieChart(QuantityStatisticHolder holder, QuantityStatistic statistic) {
      PieChart chart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      chart.setDescription(null);
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).setExtraOffsets(9.0F, 9.0F, 9.0F, 9.0F);
      PieChart chartForLegend = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      chartForLegend.getLegend().setEnabled(false);
      PieChart chartForDrag = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      chartForDrag.setDragDecelerationEnabled(false);
      PieChart chartForRotation = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      chartForRotation.setRotationEnabled(false);
      PieChart chartForHighlight = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      // A tapped slice is highlighted, which calls the PieSelectionListener attached in
      // bindPieChart.
      chartForHighlight.setHighlightPerTapEnabled(true);
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).setUsePercentValues(true);
   }

   /**
    * Follows the same steps as bindSpinnerFilter, but finds the selected entry by equal name.
    * Objects.equals also matches two null names. Its selection handler only updates the spinner
    * and reports to the callback.
    */
   private final void bindSchoolLevelSpinner(final QuantityStatisticHolder holder, QuantityStatistic statistic) {
      List<ItemFilter> schoolLevels = statistic.getItemFiltershoolLevel();
      ItemFilter selectSchoolLevel = statistic.getSelectSchoolLevel();
      if (schoolLevels != null && !schoolLevels.isEmpty() && selectSchoolLevel != null) {
         holder.getSchoolLevelSpinner().setText(selectSchoolLevel.getName());
         int size = schoolLevels.size();

         for (int i = 0; i < size; i++) {
            ItemFilter schoolLevel = schoolLevels.get(i);
            if (Objects.equals(schoolLevel.getName(), selectSchoolLevel.getName())) {
               holder.getSchoolLevelSpinner().setPositionSelected(i);
               break;
            }
         }
      }

      holder.getSchoolLevelSpinner().setItemsWithCallback(statistic.getItemFiltershoolLevel(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
         @Override
         public String getItemText(ItemFilter filter) {
            if (filter != null) {
               String name = filter.getName();
               if (name != null) {
                  return name;
               }
            }

            return "";
         }

         @Override
         public void onItemSelected(ItemFilter filter, int position) {
            try {
               MISASpinner<ItemFilter> spinner = holder.getSchoolLevelSpinner();
               String name;
               if (filter == null || (name = filter.getName()) == null) {
                  name = "";
               }
               spinner.setText(name);
               holder.getSchoolLevelSpinner().setPositionSelected(position);
               // Any exception from the spinner update or from the callback goes to
               // handleException with a fixed tag instead of leaving the selection handler.
               QuantityStatisticBinder.this.getCallback().onSchoolLevelSelected(filter, position);
            } catch (Exception e) {
               MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
            }
         }
      });
   }

   @SuppressLint("SetTextI18n")
   private final void bindPieChart(QuantityStatisticHolder holder, QuantityStatistic statistic) {
      ArrayList<PieEntry> entries = new ArrayList<>();
      // A new list on each bind, so slice colors from the last bound row are not carried over.
      this.pieColors = new ArrayList<>();
      int total;
      if (statistic.getGradeDataResponseList().size() > 0) {
         total = 0;
         for (DataQuantityResponse response : statistic.getGradeDataResponseList()) {
            Integer totalCount = response.getTotalCount();
            total += totalCount != null ? totalCount.intValue() : 0;
         }
      } else {
         total = 0;
      }

      // Only grades with a count get a slice; the color follows the grade's index
      if (statistic.getGradeDataResponseList().size() > 0) {
         // index counts every grade, skipped ones too, so slice colors match the bars and notes.
         // E.g. counts [10, 0, 30] give total 40 and two slices colored palette[0] and palette[2].
         int index = 0;
         for (DataQuantityResponse response : statistic.getGradeDataResponseList()) {
            Integer totalCount = response.getTotalCount();
            if ((totalCount != null ? totalCount.intValue() : 0) > 0) {
               Integer count = response.getTotalCount();
               // The count is widened to double before the call. The returned string must parse as
               // a float, since it becomes the slice value.
               String percent = MISACommon.convertToPercent(count != null ? count.intValue() : 0.0, total);
               float percentValue = Float.parseFloat(percent);
               Integer entryCount = response.getTotalCount();
               // Never null here because the count was checked to be positive.
               // PieSelectionListener shows this as the selected grade's count.
               Double entryData = entryCount != null ? Double.valueOf(entryCount.intValue()) : null;
               entries.add(new PieEntry(percentValue, entryData));
               ArrayList<Integer> colors = this.pieColors;
               if (colors != null) {
                  int[] palette = this.chartColors;
                  colors.add(Integer.valueOf(palette[index % palette.length]));
               }
            }
            index++;
         }
      }

      PieDataSet dataSet = new PieDataSet(entries, "");
      // No gap between slices; a selected slice is pushed outward by 5.
      dataSet.setSliceSpace(0.0F);
      dataSet.setSelectionShift(5.0F);
      dataSet.setColors(this.pieColors);
      // No labels are drawn on the slices; counts and percents appear only in the title and
      // subtitle.
      dataSet.setValueFormatter(EmptyValueFormatter.INSTANCE);
      PieData data = new PieData(dataSet);
      PieChart chart = (PieChart) holder.itemView.findViewById(R.id.pieChart);
      chart.setData(data);
      // Starts with the total plus the hs string and a hidden subtitle, the same state
      // PieSelectionListener.onNothingSelected brings back.
      TextView title = (TextView) holder.itemView.findViewById(R.id.tvTilte);
      String formattedTotal = MISACommon.formatMoney(String.valueOf(total));
      title.setText(formattedTotal + holder.itemView.getContext().getString(R.string.hs));
      TextView subTitle = (TextView) holder.itemView.findViewById(R.id.tvSubTilte);
      subTitle.setVisibility(View.GONE);
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).setCenterTextSize(15.0F);
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).setOnChartValueSelectedListener(new PieSelectionListener(holder, total));
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).highlightValues(null);
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).invalidate();
      ((PieChart) holder.itemView.findViewById(R.id.pieChart)).animateY(1000);
   }

   /**
    * Places one bar for each grade, and a grade with a null or zero count still gets a bar of
    * height 0.
    */
   private final void bindBarChart(QuantityStatisticHolder holder, QuantityStatistic statistic) {
      ArrayList<BarEntry> entries = new ArrayList<>();
      int size = statistic.getGradeDataResponseList().size();
      double maxValue = 0.0;

      for (int i = 0; i < size; i++) {
         // Each bar sits half a unit past its grade index, e.g. the third grade at x = 2.5. Its y
         // and its data are the count, with a null count drawn as 0.
         float x = (float) (i + 0.5);
         Integer totalCount = statistic.getGradeDataResponseList().get(i).getTotalCount();
         float currentValue = 0.0F;
         float y = totalCount != null ? totalCount.intValue() : 0.0F;
         Integer entryData = statistic.getGradeDataResponseList().get(i).getTotalCount();
         entries.add(new BarEntry(x, y, entryData));
         Integer count = statistic.getGradeDataResponseList().get(i).getTotalCount();
         if (count != null) {
            currentValue = count.intValue();
         }

         // maxValue becomes the largest count seen so far. A null count leaves it unchanged
         // because currentValue stays 0.
         if (maxValue < currentValue) {
            DataQuantityResponse response = statistic.getGradeDataResponseList().get(i);
            if (response != null) {
               Integer responseCount = response.getTotalCount();
               if (responseCount != null) {
                  maxValue = responseCount.intValue();
               } else {
                  maxValue = 0.0;
               }
            } else {
               maxValue = 0.0;
            }
         }

         // Leave headroom above the tallest bar; small maxima use a fixed scale of 6
         BarChart chart = (BarChart) holder.itemView.findViewById(R.id.barChart);
         YAxis axisLeft = chart.getAxisLeft();
         float scaledMax = (float) (1.2 * maxValue);
         axisLeft.setAxisMaximum(scaledMax);
         // The maximum is set again on each pass, so the last pass decides. All-zero counts give
         // 200, a largest count above 6 gives 1.2 times that count, and a largest count from 1 to
         // 6 gives 6. E.g. counts [3, 5] end at 6 and counts [10, 50, 40] end at 60.
         if (maxValue <= 0) {
            BarChart chartForAxis = (BarChart) holder.itemView.findViewById(R.id.barChart);
            YAxis axis = chartForAxis.getAxisLeft();
            axis.setAxisMaximum((float) (maxValue == 0.0 ? 200 + maxValue : -1.1 * maxValue));
         } else if (maxValue > 6) {
            BarChart chartForAxis = (BarChart) holder.itemView.findViewById(R.id.barChart);
            YAxis axis = chartForAxis.getAxisLeft();
            axis.setAxisMaximum(scaledMax);
         } else {
            BarChart chartForAxis = (BarChart) holder.itemView.findViewById(R.id.barChart);
            YAxis axis = chartForAxis.getAxisLeft();
            axis.setAxisMaximum(6.0F);
         }
      }

      BarDataSet dataSet = new BarDataSet(entries, "");
      Context context = holder.itemView.getContext();
      dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
      dataSet.setValueTextSize(10.0F);
      dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
      int[] colors = this.chartColors;
      // Bars take colors in order and the colors repeat after twelve, the same per-index rule the
      // pie and note list use.
      dataSet.setColors(Arrays.copyOf(colors, colors.length));
      // Alpha 0 makes the tap highlight invisible, but a tap still brings up the marker set below.
      dataSet.setHighLightAlpha(0);
      // Bar labels show each bar's y rounded to a whole number.
      dataSet.setValueFormatter(RoundedValueFormatter.INSTANCE);
      IBarDataSet[] dataSets = {dataSet};
      BarData data = new BarData(dataSets);
      ArrayList<String> labels = new ArrayList<>();
      // One label per grade in list order, with "" for a null response. IndexAxisValueFormatter
      // maps x positions to these labels by index.
      for (DataQuantityResponse response : statistic.getGradeDataResponseList()) {
         labels.add(response != null ? response.getGradeName() : "");
      }
      BarChart chart = (BarChart) holder.itemView.findViewById(R.id.barChart);
      // Data must be set before getBarData is read below.
      chart.setData(data);
      BarChart chartForWidth = (BarChart) holder.itemView.findViewById(R.id.barChart);
      BarData barData = chartForWidth.getBarData();
      // Each bar is 0.6 of an x unit wide, which leaves a gap between neighbouring bars.
      barData.setBarWidth(0.6F);
      BarChart chartForFormatter = (BarChart) holder.itemView.findViewById(R.id.barChart);
      XAxis xAxis = chartForFormatter.getXAxis();
      xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
      BarChart chartForPosition = (BarChart) holder.itemView.findViewById(R.id.barChart);
      XAxis xAxisPosition = chartForPosition.getXAxis();
      xAxisPosition.setPosition(XAxis.XAxisPosition.BOTTOM);
      BarChart chartForLabelCount = (BarChart) holder.itemView.findViewById(R.id.barChart);
      XAxis xAxisLabels = chartForLabelCount.getXAxis();
      // Asks for as many x labels as there are grades.
      xAxisLabels.setLabelCount(labels.size());
      BarChart chartForGrid = (BarChart) holder.itemView.findViewById(R.id.barChart);
      chartForGrid.getAxisLeft().setDrawGridLines(true);
      Context markerContext = holder.itemView.getContext();
      // The marker view appears for a tapped bar; setChartView ties it to this chart.
      MarkerView marker = new RatioClassMarkerView(markerContext, R.layout.custom_marker_ratio_children_class);
      BarChart chartForMarker = (BarChart) holder.itemView.findViewById(R.id.barChart);
      chartForMarker.setMarker(marker);
      marker.setChartView((BarChart) holder.itemView.findViewById(R.id.barChart));
      BarChart chartForLegend = (BarChart) holder.itemView.findViewById(R.id.barChart);
      chartForLegend.getLegend().setEnabled(false);
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).setDrawValueAboveBar(true);
      ((BarChart) holder.itemView.findViewById(R.id.barChart)).animateY(1000);
   }

   /**
    * Builds one note per grade with its name, its count (null as 0), the grade total and the
    * grade's palette color, then puts the notes into the adapter and attaches it to this row's
    * list.
    */
   private final void bindDataList(QuantityStatisticHolder holder, QuantityStatistic statistic) {
      try {
         List<Object> notes = new ArrayList<>();
         int size = statistic.getGradeDataResponseList().size();
         int index = 0;
         int total;
         if (size > 0) {
            int count = statistic.getGradeDataResponseList().size();
            total = 0;
            for (int i = 0; i < count; i++) {
               Integer totalCount = statistic.getGradeDataResponseList().get(i).getTotalCount();
               total += totalCount != null ? totalCount.intValue() : 0;
            }
         } else {
            total = 0;
         }

         if (statistic.getGradeDataResponseList().size() > 0) {
            int count = statistic.getGradeDataResponseList().size();
            for (; index < count; index++) {
               Integer totalCount = statistic.getGradeDataResponseList().get(index).getTotalCount();
               notes.add(new NoteStatistic(statistic.getGradeDataResponseList().get(index).getGradeName(),
                       totalCount != null ? totalCount.intValue() : 0.0, total, this.chartColors[index % this.chartColors.length]));
            }
         }

         // With a zero total the notes are cleared, so the list has no rows while the no-data
         // panel is showing.
         if (total > 0) {
            MultiTypeAdapter noteAdapter = this.adapter;
            if (noteAdapter != null) {
               noteAdapter.setItems(notes);
            }
         } else {
            notes.clear();
            MultiTypeAdapter noteAdapter = this.adapter;
            if (noteAdapter != null) {
               noteAdapter.setItems(notes);
            }
         }

         RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rvData);
         // The adapter is attached to each row as it is bound, then told that its whole data set
         // changed.
         recyclerView.setAdapter(this.adapter);
         RecyclerView dataList = (RecyclerView) holder.itemView.findViewById(R.id.rvData);
         RecyclerView.Adapter listAdapter = dataList.getAdapter();
         if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Looks up the two spinners once per inflated row; the charts, titles and list are looked up
    * again wherever they are used.
    */
   public static final class QuantityStatisticHolder extends RecyclerView.ViewHolder {
      private MISASpinner<ItemFilter> schoolLevelSpinner;
      private MISASpinner<ItemFilter> filterSpinner;

      public final MISASpinner<ItemFilter> getSchoolLevelSpinner() {
         return this.schoolLevelSpinner;
      }

      public final MISASpinner<ItemFilter> getFilterSpinner() {
         return this.filterSpinner;
      }

      // Nothing is bound here; the binder fills the views itself.
      public final void bindStatistic(QuantityStatistic statistic) {
      }

      public final void bindItem(QuantityStatistic item) {
      }

      public QuantityStatisticHolder(View itemView, QuantityStatisticCallback callback) {
         super(itemView);
         View schoolLevelView = itemView.findViewById(R.id.spinnerSchoolLevel);
         this.schoolLevelSpinner = (MISASpinner) schoolLevelView;
         View filterView = itemView.findViewById(R.id.spinnerFilter);
         this.filterSpinner = (MISASpinner) filterView;
         ((RecyclerView) itemView.findViewById(R.id.rvData)).setHasFixedSize(true);
         RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.rvData);
         recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
      }
   }

   /**
    * Receives each spinner pick with the picked item, which may be null, and its list position.
    */
   public interface QuantityStatisticCallback {
      void onFilterSelected(ItemFilter filter, int position);

      void onSchoolLevelSelected(ItemFilter filter, int position);
   }
}
