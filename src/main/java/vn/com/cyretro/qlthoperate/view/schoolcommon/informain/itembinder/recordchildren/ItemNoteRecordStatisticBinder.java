/*
 * Shows one legend row of the record chart: a colour swatch and a category name taken from a
 * NoteStatistic. onCreateViewHolder inflates the row layout, and the ViewHolder constructor fills
 * the holder's fields through ButterKnife. onBindViewHolder then copies the name and colour onto
 * those views. ItemRecordChildrenBinder registers this binder on its legend adapter and sets each
 * item's colour to match its pie slice.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren;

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

public class ItemNoteRecordStatisticBinder extends BaseItemBinder<NoteStatistic, ItemNoteRecordStatisticBinder.ViewHolder> {

    /**
     * The context argument is not stored or used.
     */
    public ItemNoteRecordStatisticBinder(Context context) {

    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_note_statistic_record, parent, false);
        return new ViewHolder(root);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(ViewHolder holder, final NoteStatistic item) {
        try {
            // When the name is null or empty the text is left untouched, so a recycled holder
            // keeps whatever name it showed before.
            if (!MISACommon.isNullOrEmpty(item.getName())) {
                holder.tvName.setText(item.getName());
            }
            // Tints the background image with the item colour. For the swatch to match, this
            // colour has to be the same pieColors entry used for the record's slice.
            holder.ivImageBackGround.setColorFilter(item.getColor());

        } catch (Exception e) {
            // Any failure while binding, such as a null item, is passed to
            // MISACommon.handleException instead of propagating out of the adapter.
            MISACommon.handleException(e);
        }

    }


    /**
     * The fields stay null until ButterKnife.bind runs in the constructor; the matching ViewBinder
     * assigns them by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageBackGround;
        CardView cvImage;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
