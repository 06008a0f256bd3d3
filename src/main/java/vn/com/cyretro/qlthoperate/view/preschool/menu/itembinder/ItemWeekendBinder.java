/*
 * Renders a weekend entry in the menu list as a single text row. The holder is inflated from the
 * weekend layout, its text view comes from the generated ViewBinder, and binding writes the item's
 * name into that view.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.menu.WeekendPre;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemWeekendBinder extends BaseItemBinder<WeekendPre, ItemWeekendBinder.WeekendHolder>{

    public ItemWeekendBinder(Context mContext) {

    }

    @Override
    protected WeekendHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new WeekendHolder(inflater.inflate(R.layout.item_weekend_pre, parent, false));
    }

    @Override
    protected void onBindViewHolder(WeekendHolder holder, WeekendPre item) {
        try {
            holder.tvContent.setText(item.getName());
        }catch (Exception e) {
            MISACommon.handleException(e, " ItemMenuDayListBinder onBindViewHolder");
        }

    }

    static class WeekendHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public WeekendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
