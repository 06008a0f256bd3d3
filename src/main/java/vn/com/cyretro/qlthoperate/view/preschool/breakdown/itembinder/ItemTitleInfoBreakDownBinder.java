/*
 * Binds one ChartStatisticBreakDown to a row: its incident type name as the title, its count as
 * the total, and its colour as a tint over the background image. The layout is inflated in
 * onCreateViewHolder, and ButterKnife attaches its views to the holder.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemTitleInfoBreakDownBinder extends BaseItemBinder<ChartStatisticBreakDown, ItemTitleInfoBreakDownBinder.ViewHolder> {

    public ItemTitleInfoBreakDownBinder(Context context) {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_info_title_break_down, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ChartStatisticBreakDown item) {
        try {
            holder.tvTitle.setText(item.getIncidentTypeName());
            // The count is converted with String.valueOf because an int passed to setText would be
            // treated as a string resource id.
            holder.tvTotal.setText(String.valueOf(item.getNumberIncident()));
            // The colour filter tints the image with the item's colour.
            holder.ivImageBackGround.setColorFilter(item.getColor());
        } catch (Exception ex) {
            // Errors while binding are logged, and the row keeps whatever text it had from earlier
            // use of the recycled holder.
            MISACommon.handleException(ex);
        }

    }

    /**
     * The fields are package-private so the generated ViewBinder can assign them during
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageBackGround;

        CardView cvImage;

        TextView tvTitle;

        TextView tvTotal;

        LinearLayout lnContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
