/*
 * Renders a TitleMenu as an item_label_daily header row. It shows the menu name and sets a
 * matching pair of icons, a light one and a stronger-coloured one, chosen by the menu type. The
 * holder's fields are filled through ButterKnife.bind.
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
import vn.com.cyretro.qlthoperate.enties.TitleMenu;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemDailyMenuLabele extends BaseItemBinder<TitleMenu, ItemDailyMenuLabele.ViewHolder> {
    private Context context;

    public ItemDailyMenuLabele(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_label_daily, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TitleMenu titleMenu) {
        try {
            // The name is set before the type check, so it shows for every menu type.
            holder.tvTitle.setText(titleMenu.getName());
            // Living uses the blue pair and Dailyactivites uses the yellow pair; any other type
            // leaves both images as they were.
            if (titleMenu.getType() == CommonEnum.TitleMenuItem.Living) {
                holder.imTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_title_living_light_blue));
                holder.imTitle2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_title_living_blue));
            } else if (titleMenu.getType() == CommonEnum.TitleMenuItem.Dailyactivites) {
                holder.imTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_title_daily_light_yellow));
                holder.imTitle2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_title_daily_yellow));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemSchoolfeeBinder onBindViewHolder");
        }
    }

    /**
     * tvDetail is bound but not written by onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imTitle;
        TextView tvTitle;
        TextView tvDetail;
        ImageView imTitle2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
