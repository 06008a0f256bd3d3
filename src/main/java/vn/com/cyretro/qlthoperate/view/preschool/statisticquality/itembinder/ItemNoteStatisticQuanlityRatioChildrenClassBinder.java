/*
 * Binds one legend row for the children-per-class statistic. onCreateViewHolder inflates the
 * children-class note layout into a holder bound by ButterKnife, and onBindViewHolder writes the
 * item's category into the name text and tints the background image with the item's color.
 * Exceptions are handed to MISACommon.handleException rather than thrown.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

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
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoteStatisticQuanlityRatioChildrenClassBinder extends BaseItemBinder<RatioChildrenClass, ItemNoteStatisticQuanlityRatioChildrenClassBinder.ViewHolder> {
    /**
     * The context argument is ignored; binding reads only the item.
     */
    public ItemNoteStatisticQuanlityRatioChildrenClassBinder(Context context) {

    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_note_statistic_quanlity_ratio_children_class, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(ViewHolder holder, final RatioChildrenClass data) {
        try {
            holder.tvName.setText(data.getCategory());
            // setColorFilter(int) tints the image with that color in SRC_ATOP mode, so the image's
            // shape is kept and its colors replaced.
            holder.ivImageBackGround.setColorFilter(data.getColor());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageBackGround;
        CardView cvImage;
        TextView tvName;
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
