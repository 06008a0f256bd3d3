/*
 * Shows an empty-state row in a multi-type list. onCreateViewHolder inflates the no-data layout
 * into a holder whose constructor binds its image and text fields, and onBindViewHolder copies the
 * item's icon resource and name into them. Any exception while binding goes to
 * MISACommon.handleException instead of propagating.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ItemNoData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoDataBinder extends BaseItemBinder<ItemNoData, ItemNoDataBinder.ViewHolder> {
    /**
     * The context argument is not stored; binding needs nothing but the item.
     */
    public ItemNoDataBinder(Context context) {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent;
        // the parent is passed only so the row gets its layout params.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_no_data_statistic, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(ViewHolder holder, final ItemNoData data) {
        try {
            holder.ivNoData.setImageResource(data.getIcon());
            holder.tvNoData.setText(data.getName());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivNoData;
        TextView tvNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
