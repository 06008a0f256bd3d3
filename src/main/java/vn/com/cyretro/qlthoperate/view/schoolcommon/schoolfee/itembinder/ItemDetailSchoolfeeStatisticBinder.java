/*
 * Shows ShowDialogSchoolfee rows in a multi-type list using the item_detai_schoolfee layout.
 * Binding sets no text from the item. It only makes the row's tvDetailStatistic clickable, so that
 * a tap posts the bound item on the default EventBus for any subscriber registered for that type.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ShowDialogSchoolfee;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemDetailSchoolfeeStatisticBinder extends BaseItemBinder<ShowDialogSchoolfee, ItemDetailSchoolfeeStatisticBinder.ViewHolder> {
    public ItemDetailSchoolfeeStatisticBinder(Context context) {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_detai_schoolfee, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(ViewHolder holder, ShowDialogSchoolfee item) {
        try {
            // The listener is replaced on each bind, so a recycled holder always posts the item it
            // currently shows.
            holder.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(item);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDetailStatistic;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvDetailStatistic through the matching ViewBinder class, which ButterKnife
            // finds by name.
            ButterKnife.bind(this, itemView);
        }
    }

}
