/*
 * Renders one RecyclerView card that shows four student result counts as a pie chart with a text
 * legend and a grade filter spinner. onBindViewHolder always sets up the spinner first, then shows
 * either the chart block (legend text, chart styling, chart data, detail link) or the empty block,
 * depending on item.isHaveData(). Picking a grade writes the choice back into the bound item and
 * reports it with the holder's position to the OnFilterSelectedListener given to the constructor.
 * The detail link posts the item's list of students who have not completed, with a heading, as a
 * ShowDialogProgramStudy event on the default EventBus. Errors in each step are passed to
 * MISACommon.handleException rather than thrown.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ChartEvaluateEducationalResultsPrincipal;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteChart;
import vn.com.cyretro.qlthoperate.enties.ShowDialogProgramStudy;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic.ItemNoteChartStatisticBinder;

public class ItemChartEvaluateEducationalResultsPrincipalBinder extends BaseItemBinder<ChartEvaluateEducationalResultsPrincipal, ItemChartEvaluateEducationalResultsPrincipalBinder.ViewHolder> {
    /**
     * Used to resolve the slice colors and the "students" strings while binding.
     */
    private Context context;
    private MultiTypeAdapter adapter;
    /**
     * Shared by every holder this binder serves, and replaced on each setDataForPieChart call, so
     * it only describes the most recently bound chart.
     */
    private List<Integer> pieColors;
    /**
     * Receives grade picks together with the card's position.
     */
    private OnFilterSelectedListener listener;

    public ItemChartEvaluateEducationalResultsPrincipalBinder(Context context, OnFilterSelectedListener listener) {
        this.context = context;
        this.adapter = new MultiTypeAdapter();
        adapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_chart_evaluate_educational_results_principal, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, ChartEvaluateEducationalResultsPrincipal item) {
        try {
            // Runs before the data check so that the spinner reflects the item's filter even when
            // the empty layout is shown.
            setupGradeFilter(viewHolder, item);
            if (item.isHaveData()) {
                viewHolder.lnNoDataChart.setVisibility(View.GONE);
                viewHolder.lnDataChart.setVisibility(View.VISIBLE);
                setLegendText(item, viewHolder);
                setupPieChartDefaults(viewHolder);
                setDataForPieChart(viewHolder, item);
                // Set again on each bind so a recycled holder posts the list of the item it now
                // shows, not the one it held before.
                viewHolder.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ShowDialogProgramStudy(item.getListStudentNotComplete(), "Danh sách học sinh chưa hoàn thành đánh giá kết quả giáo dục"));
                    }
                });
            } else {
                viewHolder.lnNoDataChart.setVisibility(View.VISIBLE);
                viewHolder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @SuppressLint("SetTextI18n")
    private void setLegendText(ChartEvaluateEducationalResultsPrincipal item, ViewHolder viewHolder) {
        int student1 = item.getStudentExcellent();
        int student2 = item.getStudentDoneGood();
        int student3 = item.getStudentDone();
        int student4 = item.getStudentNotDone();
        int total = student1 + student2 + student3 + student4;
        // A zero total would divide by zero, so every line then shows its count with 0%.
        if (total > 0) {
            viewHolder.tvExcellent.setText(student1 + " HS (" + MISACommon.convertToPercent(student1, total) + "%)");
            viewHolder.tvGood.setText(student2 + " HS (" + MISACommon.convertToPercent(student2, total) + "%)");
            viewHolder.tvDone.setText(student3 + " HS (" + MISACommon.convertToPercent(student3, total) + "%)");
            // String.format uses the default locale, which can write "12,5"; the replace turns it
            // into "12.5" to match the other lines. With counts 5, 3, 2, 0 (total 10) the first
            // three give 50, 30 and 20, and this line shows "0 HS (0.0%)".
            viewHolder.tvNotDone.setText(student4 + " HS (" + String.format("%.1f", 100 - (Float.parseFloat(MISACommon.convertToPercent(student1, total)) + Float.parseFloat(MISACommon.convertToPercent(student2, total)) + Float.parseFloat(MISACommon.convertToPercent(student3, total)))).replace(",", ".") + "%)");

        } else {
            viewHolder.tvExcellent.setText(student1 + " HS (" + "0" + "%)");
            viewHolder.tvGood.setText(student2 + " HS (" + "0" + "%)");
            viewHolder.tvDone.setText(student3 + " HS (" + "0" + "%)");
            viewHolder.tvNotDone.setText(student4 + " HS (" + "0" + "%)");
        }
    }

    private void setupGradeFilter(ViewHolder holder, final ChartEvaluateEducationalResultsPrincipal item) {
        // If no grade is selected, the spinner's text and position are left as they were.
        // Otherwise the filter list is searched by getType, and the first entry with the same type
        // becomes the selected position. The items and callback are set in either case.
        try {
            if (item.getSelectFilterGrade() != null) {
                holder.spinnerChooseGrade.setText(item.getSelectFilterGrade().getName());

                //Set position selected
                for (int i = 0; i < item.getFilterGrade().size(); i++) {
                    if (item.getFilterGrade().get(i).getType() == item.getSelectFilterGrade().getType()) {
                        holder.spinnerChooseGrade.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerChooseGrade.setItemsWithCallback(item.getFilterGrade(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    // This item is the ItemFilter being shown, shadowing the chart item captured
                    // by the outer method.
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter selectedItem, int position) {
                    try {
                        // Stores the pick in the item so that a later rebind of this card restores
                        // the same grade.
                        item.setSelectFilterGrade(selectedItem);
                        holder.spinnerChooseGrade.setText(item.getSelectFilterGrade().getName());
                        // getPosition(holder) ties the pick to the card that raised it, so the
                        // listener can tell which chart item to update.
                        listener.onItemSelected(selectedItem, getPosition(holder));
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticSchoolfeeBinder initFilterFeeCategory");
        }
    }


    private void setupPieChartDefaults(ViewHolder holder) {
        try {
            // The built-in legend is disabled because the colored TextViews in the layout serve as
            // the legend. Rotation and drag deceleration are off, so a tap only highlights a
            // slice.
            holder.pieChart.setDescription(null);
            holder.pieChart.setExtraOffsets(15, 22, 15, 25);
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
     * Adds one slice per category with a count above zero and appends its color in the same step,
     * so colors[i] always belongs to slice i. With counts 0, 4, 6, 0 there are two slices, colored
     * colorPrimarySelected and colorYellow.
     */
    private void setDataForPieChart(ViewHolder holder, ChartEvaluateEducationalResultsPrincipal item) {
        try {
            ArrayList<PieEntry> yVals = new ArrayList<>();
            pieColors = new ArrayList<>();
            if (item.getStudentExcellent() > 0) {
                yVals.add(new PieEntry(item.getStudentExcellent()));
                pieColors.add(context.getResources().getColor(R.color.colorPrimary));
            }
            if (item.getStudentDoneGood() > 0) {
                yVals.add(new PieEntry(item.getStudentDoneGood()));
                pieColors.add(context.getResources().getColor(R.color.colorPrimarySelected));
            }
            if (item.getStudentDone() > 0) {
                yVals.add(new PieEntry(item.getStudentDone()));
                pieColors.add(context.getResources().getColor(R.color.colorYellow));
            }
            if (item.getStudentNotDone() > 0) {
                yVals.add(new PieEntry(item.getStudentNotDone()));
                pieColors.add(context.getResources().getColor(R.color.note_chart5));
            }

            PieDataSet pieDataSet = new PieDataSet(yVals, "");
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setSelectionShift(5f);
            pieDataSet.setColors(pieColors);
            pieDataSet.setValueTextSize(12);
            //Xoá Text trên datavalue
            pieDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "";
                }
            });
            pieDataSet.setValueLinePart1Length(0.6f);


            PieData pieData = new PieData(pieDataSet);
            holder.pieChart.setData(pieData);
            holder.pieChart.setCenterTextSize(15);
            //Set Title
            holder.tvTilte.setText(item.getTotalStudent() + context.getString(R.string.space) + context.getString(R.string.students));
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight highlight) {
                    PieEntry pieEntry = (PieEntry) entry;
                    // Slice values are built from int counts, so this check passes for them and
                    // the title shows the slice's count.
                    if (Math.round(pieEntry.getValue()) == pieEntry.getValue()) {
                        holder.tvTilte.setText(Math.round(pieEntry.getValue()) + " " + context.getString(R.string.students));
                    }
                    // This percentage is taken out of item.getTotalStudent(), while the legend
                    // uses the sum of the four counts. If the two totals differ, the selected
                    // slice's percentage will not match its legend line.
                    holder.tvSubTilte.setText(MISACommon.convertToPercent(Integer.parseInt(String.valueOf(Math.round(pieEntry.getValue()))), item.getTotalStudent()) + "%");
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected() {
                    holder.tvTilte.setText(item.getTotalStudent() + context.getString(R.string.space) + context.getString(R.string.students));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }
            });
            // Clears any slice that was highlighted on the holder's previous binding, so the new
            // chart starts with nothing selected, matching the total shown in the title.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            // Replays a one-second vertical animation on every bind, including rebinds of the same
            // card.
            holder.pieChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }

    }


    static {
        int[] COLORS = new int[]{
                Color.parseColor("#00AFF0"),
                Color.parseColor("#ff4f9a"),
                Color.parseColor("#FCD774"),
                Color.parseColor("#827cf8")
        };
    }

    /**
     * positionFilter is the adapter position of the card whose spinner changed.
     */
    public interface OnFilterSelectedListener {
        void onItemSelected(ItemFilter selectedItem, int positionFilter);
    }

    /**
     * The fields are package-private so the generated ViewBinder in this package can assign them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        MISASpinner spinnerChooseGrade;
        PieChart pieChart;
        TextView tvTilte;
        TextView tvSubTilte;
        TextView tvExcellent;
        LinearLayout llColor1;
        TextView tvGood;
        LinearLayout llColor2;
        TextView tvDone;
        LinearLayout llColor3;
        TextView tvNotDone;
        LinearLayout llColor4;
        TextView tvDetailStatistic;
        LinearLayout lnDataChart;
        AppCompatImageView ivEmpty;
        TextView tvEmpty;
        LinearLayout lnNoDataChart;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every field from itemView through the matching ViewBinder; it fails if the
            // layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
