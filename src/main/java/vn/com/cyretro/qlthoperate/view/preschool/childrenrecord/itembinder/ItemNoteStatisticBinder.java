/*
 * Binds NoteStatistic items into rows built from the item_note_statistic layout for a multitype
 * list. onCreateViewHolder inflates the row without attaching it to parent, and the ViewHolder
 * constructor lets ButterKnife fill its view fields. onBindViewHolder then writes the item's name,
 * its count, its percent of the total and a tint color. Any exception while binding is passed to
 * MISACommon.handleException instead of leaving the method.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder;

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

public class ItemNoteStatisticBinder extends BaseItemBinder<NoteStatistic, ItemNoteStatisticBinder.ViewHolder> {

    public ItemNoteStatisticBinder(Context context) {
    }

    @Override
    protected ItemNoteStatisticBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_note_statistic, parent, false);
        return new ItemNoteStatisticBinder.ViewHolder(root);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(final ItemNoteStatisticBinder.ViewHolder holder, final NoteStatistic item) {
        try {
            if (!MISACommon.isNullOrEmpty(item.getName())) {
                holder.tvName.setText(item.getName());
            }
            // The number is truncated to int before display, so 7.9 shows as 7.
            holder.tvNumber.setText(String.valueOf((int) item.getNumber()));
            // The percent is set only when total is nonzero; otherwise tvPercent is cleared.
            if(item.getTotal()!=0){
                // Both number and total are truncated to int before convertToPercent, and the
                // result is wrapped in parentheses with a percent sign. For example, number 3 of
                // total 12 gives "(" + convertToPercent(3, 12) + "%)".
                holder.tvPercent.setText("("+ MISACommon.convertToPercent((int) item.getNumber(),(int)item.getTotal())+"%)");
            } else {
                holder.tvPercent.setText("");
            }
            holder.ivImageBackGround.setColorFilter(item.getColor());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNumber;
        CardView cvImage;
        TextView tvPercent;
        ImageView ivImageBackGround;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
