/*
 * Shows one NoteStatistic per row of a RecyclerView list. The binder inflates
 * item_note_quantity_statistic for each new holder and passes each item to the holder's bind. bind
 * fills in the name, the formatted count with its unit, an optional percentage of the total, and a
 * colour tint on the row's background image.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.binder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class NoteQuantityStatisticAdapter extends BaseItemBinder<NoteStatistic, NoteQuantityStatisticAdapter.NoteStatisticViewHolder> {

    public NoteQuantityStatisticAdapter() {
    }

    @Override
    protected NoteStatisticViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_note_quantity_statistic, parent, false);
        return new NoteStatisticViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(NoteStatisticViewHolder holder, NoteStatistic item) {
        holder.bind(item);
    }

    public final static class NoteStatisticViewHolder extends RecyclerView.ViewHolder {
        public NoteStatisticViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        public final void bind(NoteStatistic item) {
            // A null or empty name leaves tvName untouched, so the view keeps whatever text it
            // already had.
            if (!MISACommon.isNullOrEmpty(item.getName())) {
                TextView tvName = itemView.findViewById(R.id.tvName);
                tvName.setText(item.getName());
            }
            TextView tvNumber = itemView.findViewById(R.id.tvNumber);
            // The number goes through String.valueOf, is formatted by formatMoney, and then the
            // R.string.hs suffix is appended.
            tvNumber.setText(MISACommon.formatMoney(String.valueOf(item.getNumber())).toString() + itemView.getContext().getString(R.string.hs));
            // The percent is written only for a nonzero total, so convertToPercent never receives
            // a zero denominator. Both values are cast to int, which drops fractions, so 3.9 of
            // 12.5 is passed as 3 and 12.
            if (item.getTotal() != 0.0) {
                TextView tvPercent = itemView.findViewById(R.id.tvPercent);
                tvPercent.setText("(" + MISACommon.convertToPercent((int) item.getNumber(), (int) item.getTotal()) + "%)");
            }
            ImageView ivImageBackGround = itemView.findViewById(R.id.ivImageBackGround);
            // setColorFilter tints the background image with the item's colour value.
            ivImageBackGround.setColorFilter(item.getColor());
        }
    }
}
