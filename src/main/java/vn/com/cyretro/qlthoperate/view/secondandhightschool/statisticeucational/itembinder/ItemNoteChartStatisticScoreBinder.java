/*
 * Turns a NoteChartPercent into one legend row made of a colour swatch, a name and a count with
 * its percentage. onCreateViewHolder inflates the row layout, the ViewHolder constructor binds its
 * views through ButterKnife, and onBindViewHolder writes the item's values into them.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.NoteChartPercent;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoteChartStatisticScoreBinder extends BaseItemBinder<NoteChartPercent, ItemNoteChartStatisticScoreBinder.ViewHolder> {
    public ItemNoteChartStatisticScoreBinder(Context context) {
    }

    @Override
    protected ItemNoteChartStatisticScoreBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_note_chart_statistic_score, parent, false);
        return new ItemNoteChartStatisticScoreBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemNoteChartStatisticScoreBinder.ViewHolder holder, NoteChartPercent noteChartPercent) {
        try {
            holder.tvName.setText(noteChartPercent.getName());
            // The item's colour is applied as a colour filter, which tints the background image so
            // it serves as the swatch.
            holder.ivImageBackGround.setColorFilter(noteChartPercent.getColor());
            // Example: a getValue() of 12 and a getPercent() of 30 give "12 HS (30%)".
            holder.tvValue.setText(noteChartPercent.getValue() + " HS" + " (" + noteChartPercent.getPercent() + "%)");
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageBackGround;
        CardView cvImage;
        TextView tvName;
        TextView tvValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
