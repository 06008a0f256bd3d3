/*
 * Shows a present-versus-absent student summary as a pie chart inside one row of a multi-type
 * list. onCreateViewHolder inflates the row and ButterKnife fills the holder's fields. Each
 * onBindViewHolder then reapplies the chart styling, builds slices and colors from the Diligence
 * counts, and sets the detail row to open TrackBookActivity. The constructor's Context is shared
 * by every bind, both for the label color and for starting the activity. Exceptions are caught and
 * passed to MISACommon.handleException, so they do not propagate out of a bind.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.Diligence;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;

public class ItemDiligenceBinder extends BaseItemBinder<Diligence, ItemDiligenceBinder.ViewHolder> {

    /**
     * Slice colors by position: index 0 fills the present-students slice and index 1 fills the
     * absent-students slice.
     */
    public static final int[] SLICE_COLORS = {Color.parseColor("#00AFF0"), Color.parseColor("#e8583f")};

    public ItemDiligenceBinder(Context context) {
        this.context = context;
    }

    private Context context;


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_diligence, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, Diligence item) {
        try {
            // Styling runs before the data is set, and on every bind, because holders are recycled
            // and a chart may be reused for another item.
            setupPieChart(viewHolder);
            bindPieChart(viewHolder, item);
            // The listener is replaced on each bind. The started screen gets no extras, so its
            // behavior does not depend on the bound item.
            viewHolder.lnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TrackBookActivity.class);
                    context.startActivity(intent);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        LinearLayout lnDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Setup giao diện cho pie
     */
    private void setupPieChart(ViewHolder viewHolder) {
        try {
            viewHolder.pieChart.setDescription(null);
            viewHolder.pieChart.getLegend().setEnabled(false);
            viewHolder.pieChart.setDragDecelerationEnabled(false);
            viewHolder.pieChart.setRotationEnabled(false);
            viewHolder.pieChart.setHighlightPerTapEnabled(true);
            // With percent values on, each slice's size follows its entry's share of the sum of
            // all entries. The formatter below still labels each slice with its raw entry value.
            viewHolder.pieChart.setUsePercentValues(true);
            // The extra offsets leave room for the value labels drawn outside the slices.
            viewHolder.pieChart.setExtraOffsets(10, 10, 10, 10);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * bind data và setting cho piechart
     */
    private void bindPieChart(ViewHolder viewHolder, Diligence item) {
        try {
            // Colors are appended under the same conditions as entries. The two lists therefore
            // stay the same length and order, and a skipped slice is skipped together with its
            // color.
            List<Integer> sliceColorList = new ArrayList<>();
            //tính phần trăm cho dữ liệu piechart
            ArrayList<PieEntry> yvalues = new ArrayList<PieEntry>();
            // A zero count adds no slice. For example, with 30 students and no absences only the
            // present slice remains, and it fills the whole circle.
            if (item.getTotalStudent() > 0) {
                sliceColorList.add(SLICE_COLORS[0]);

                // Present students are the total minus the absent. The helper's string result is
                // parsed to a float; if it is not a plain number, the parse throws and the catch
                // below handles it.
                yvalues.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(item.getTotalStudent() - item.getTotalAbsent(), item.getTotalStudent()))));
            }
            if (item.getTotalAbsent() > 0) {
                sliceColorList.add(SLICE_COLORS[1]);

                yvalues.add(new PieEntry(Float.parseFloat(MISACommon.convertToPercent(item.getTotalAbsent(), item.getTotalStudent()))));
            }
            PieDataSet dataSet = new PieDataSet(yvalues, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(sliceColorList);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueTextSize(12f);
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    // The value argument is ignored in favor of the entry's own value. An entry of
                    // 90.0 becomes "90%", while 12.5 stays "12.5%".
                    PieEntry pieEntry = (PieEntry) entry;
                    // whole percentages are shown without decimals
                    if (Math.round(pieEntry.getValue()) == pieEntry.getValue()) {
                        return String.valueOf(Math.round(pieEntry.getValue())) + "%";
                    }
                    return String.valueOf(pieEntry.getValue()) + "%";
                }
            });
            dataSet.setValueLinePart1Length(0.6f);
            PieData data = new PieData(dataSet);

            viewHolder.pieChart.setData(data);
            viewHolder.pieChart.setCenterTextSize(15);
            // Clears any highlight a recycled chart kept from the item it showed before.
            viewHolder.pieChart.highlightValues(null);
            viewHolder.pieChart.invalidate();
            // invalidate redraws at once, and the Y animation then grows the slices over 1000
            // milliseconds.
            viewHolder.pieChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setDataForPieChart");
        }
    }
}
