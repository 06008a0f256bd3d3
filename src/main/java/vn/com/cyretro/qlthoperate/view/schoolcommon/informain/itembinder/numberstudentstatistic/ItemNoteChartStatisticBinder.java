/*
 * Renders one legend row of the student-number chart, turning each NoteChart item into a row with
 * its name beside a background image tinted in its colour. onCreateViewHolder inflates the row
 * layout, and ViewHolder fills its fields through ButterKnife. onBindViewHolder then copies the
 * name and the colour into those fields.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic;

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
import vn.com.cyretro.qlthoperate.enties.NoteChart;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoteChartStatisticBinder extends BaseItemBinder<NoteChart, ItemNoteChartStatisticBinder.ViewHolder> {
    public ItemNoteChartStatisticBinder(Context context) {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_note_chart_statistic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NoteChart item) {
        try {
            holder.tvName.setText(item.getName());
            // The colour comes from the parent binder's palette, so this swatch matches its bar.
            // An exception thrown while binding is logged through MISACommon rather than thrown
            // out of the adapter.
            holder.ivImageBackGround.setColorFilter(item.getColor());

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageBackGround;
        CardView cvImage;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
