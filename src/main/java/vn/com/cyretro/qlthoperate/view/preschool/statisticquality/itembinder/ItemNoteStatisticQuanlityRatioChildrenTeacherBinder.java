/*
 * Binds one legend row for the children-per-teacher statistic, inflating the children-class note
 * layout. The holder is built from the inflated view and bound by ButterKnife, then
 * onBindViewHolder sets the category text and tints the background image with the item's color.
 * Any exception during binding goes to MISACommon.handleException.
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
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoteStatisticQuanlityRatioChildrenTeacherBinder extends BaseItemBinder<RatioChildrenTeacher, ItemNoteStatisticQuanlityRatioChildrenTeacherBinder.ViewHolder> {
    /**
     * The context argument is not used.
     */
    public ItemNoteStatisticQuanlityRatioChildrenTeacherBinder(Context context) {

    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The inflated layout must hold all four ids the holder's binder looks up, or holder
        // construction fails.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_note_statistic_quanlity_ratio_children_class, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(ViewHolder holder, final RatioChildrenTeacher data) {
        try {
            holder.tvName.setText(data.getCategory());
            // An int color passed to setColorFilter tints the drawable in SRC_ATOP mode.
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
