/*
 * Renders one diligence statistic as a card with an icon, a name and a count, for the grid that
 * ItemDiligenceV2Binder builds when the cached school level is not primary. onCreateViewHolder
 * inflates the card and ButterKnife binds its views. onBindViewHolder then copies the
 * ItemDiligence fields into them and hands any exception to MISACommon.handleException.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence;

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
import vn.com.cyretro.qlthoperate.enties.ItemDiligence;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemDiligenceItemV2Binder extends BaseItemBinder<ItemDiligence, ItemDiligenceItemV2Binder.ViewHolder> {

    /**
     * The context argument is not stored; the binder keeps no state between binds.
     */
    public ItemDiligenceItemV2Binder(Context context) {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_diligence_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(ViewHolder viewHolder, ItemDiligence item) {
        try {
            viewHolder.tvName.setText(item.getName());
            // single-digit counts are padded with a leading zero
            if (item.getNumber() < 10 && item.getNumber() > 0) {
                // Only 1 to 9 are padded: 7 shows "07", while 0, 12 and negative counts fall to
                // the plain branch and show "0", "12" and "-3".
                viewHolder.tvNumber.setText("0" + String.valueOf(item.getNumber()));
            } else {
                viewHolder.tvNumber.setText(String.valueOf(item.getNumber()));
            }
            // The image value is passed as a drawable resource id straight to the icon.
            viewHolder.ivDiligence.setImageResource(item.getImage());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvName;
        CardView cvItem;
        ImageView ivDiligence;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
