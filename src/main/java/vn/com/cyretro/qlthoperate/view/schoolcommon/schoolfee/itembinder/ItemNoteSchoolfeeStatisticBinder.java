/*
 * Renders one NoteStatistic as a legend row. The row shows the item's name, its amount formatted
 * as money with the currency string from resources, and its share of the total as a percentage,
 * and it applies the item's color to a background image. The context given to the constructor is
 * used only to read that currency string.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.annotation.SuppressLint;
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
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class  ItemNoteSchoolfeeStatisticBinder extends BaseItemBinder<NoteStatistic, ItemNoteSchoolfeeStatisticBinder.ViewHolder> {
    public ItemNoteSchoolfeeStatisticBinder(Context context) {
        this.context = context;
    }
    private Context context;
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_note_statistic_schoolfee, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(ViewHolder holder, NoteStatistic item) {
        try {
            // tvName is written only for a non-empty name. Otherwise the text already in the view
            // is left as it is.
            if (!MISACommon.isNullOrEmpty(item.getName())) {
                holder.tvName.setText(item.getName());
            }
            holder.tvNumber.setText(MISACommon.formatMoney(String.valueOf(item.getNumber())) + context.getString(R.string.vnd));
            // With a zero total no percentage is computed and tvPercent is cleared.
            if (item.getTotal() != 0) {
                // Both values are cast to int before the share is computed, which drops any
                // fraction. For a number of 250 and a total of 1000, the text reads "(25%)" if
                // convertToPercent yields 25.
                holder.tvPercent.setText("(" + MISACommon.convertToPercent((int) item.getNumber(), (int) item.getTotal()) + "%)");
            } else {
                holder.tvPercent.setText("");
            }
            // Tints the background image with the int that getColor() returns.
            holder.ivImageBackGround.setColorFilter(item.getColor());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageBackGround;
        CardView cvImage;
        TextView tvName;
        TextView tvNumber;
        TextView tvPercent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
