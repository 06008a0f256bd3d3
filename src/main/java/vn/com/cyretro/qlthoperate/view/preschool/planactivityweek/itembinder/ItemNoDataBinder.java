/*
 * Renders a NoData placeholder as an item_no_data_group row. The row shows its content text, plus
 * an icon only when one is given. ButterKnife fills the holder's two fields when the holder is
 * created.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder;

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
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoDataBinder extends BaseItemBinder<NoData, ItemNoDataBinder.NoDataHolder> {

    public ItemNoDataBinder(Context context) {

    }

    @Override
    protected NoDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NoDataHolder(inflater.inflate(R.layout.item_no_data_group, parent, false));
    }

    @Override
    protected void onBindViewHolder(NoDataHolder holder, NoData advisoryDetail) {
        try {
            holder.tvContent.setText(advisoryDetail.getContent());
            // An icon value of 0 means no icon, so the image is hidden; any other value is used as
            // a drawable resource id and the image is made visible.
            if (advisoryDetail.getIcon() != 0) {
                holder.ivNoInfor.setVisibility(View.VISIBLE);
                holder.ivNoInfor.setImageResource(advisoryDetail.getIcon());
            } else {
                holder.ivNoInfor.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemApplyForLeaveBinder onBindViewHolder");
        }
    }

    /**
     * Both fields are filled by ButterKnife.bind during construction and are written again on
     * every bind.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivNoInfor;

        public NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
