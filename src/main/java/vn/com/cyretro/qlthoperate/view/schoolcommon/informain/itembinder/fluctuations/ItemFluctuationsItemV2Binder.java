/*
 * Renders one fluctuation entry as a row of colour swatch, name and numeric value inside a
 * multi-type list. onCreateViewHolder inflates the row and the holder binds its views on
 * construction; onBindViewHolder then copies the entry's fields into those views whenever a row is
 * shown or reused.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuation;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemFluctuationsItemV2Binder extends BaseItemBinder<ItemFluctuation, ItemFluctuationsItemV2Binder.ViewHolder> {

    public ItemFluctuationsItemV2Binder(Context context) {
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ItemFluctuation item) {
        try {
            holder.tvName.setText(item.getName());
            // String.valueOf turns the value into text, so a value of 12 shows as "12"; an int
            // passed straight to setText would be read as a string resource id.
            holder.tvValue.setText(String.valueOf(item.getValue()));
            // getColor is used as a resource id for the background, not as a raw colour value.
            holder.vColor.setBackgroundResource(item.getColor());

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fluctuations_item_v2, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        View vColor;
        TextView tvName;
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
