/*
 * Renders a placeholder row when a menu has nothing to show. The holder is inflated from the
 * no-data layout and bound by its generated ViewBinder. Each bind copies the item's message text
 * and, when the item carries one, its icon.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder;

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

public class ItemNoDataMenuBinder extends BaseItemBinder<NoData, ItemNoDataMenuBinder.NoDataHolder>{

    /**
     * The context argument is not stored, because binding needs nothing from it.
     */
    public ItemNoDataMenuBinder(Context mContext) {

    }

    @Override
    protected NoDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NoDataHolder(inflater.inflate(R.layout.item_no_data_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(NoDataHolder holder, NoData item) {
        try {
            holder.tvContent.setText(item.getContent());
            // An icon value of 0 means no icon, so the image is set to GONE and takes no space;
            // any other value shows the image and loads that resource id.
            if (item.getIcon()!= 0){
                holder.ivNoInfor.setVisibility(View.VISIBLE);
                holder.ivNoInfor.setImageResource(item.getIcon());
            }else {
                holder.ivNoInfor.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            MISACommon.handleException(e, " ItemApplyForLeaveBinder onBindViewHolder");
        }

    }

    static class NoDataHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivNoInfor;

        public NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
