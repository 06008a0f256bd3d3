/*
 * Renders one incident type as a card cell, showing its name and its count in the colour the item
 * carries, with a leading zero for counts 1 to 9. The constructor takes a context but keeps
 * nothing. Holders find their views by id when they are built.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.breakdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.Breakdown;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemBreakdownItemBinder extends BaseItemBinder<Breakdown, ItemBreakdownItemBinder.ViewHolder> {

    public ItemBreakdownItemBinder(Context context) {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_breakdown_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(ViewHolder holder, Breakdown item) {
        try {
            holder.tvName.setText(item.getIncidentTypeName());
            // Only 1 through 9 get the zero: 7 shows as "07", while 0 stays "0", 12 stays "12" and
            // negatives print unchanged.
            if (item.getNumberIncident() < 10 && item.getNumberIncident() > 0) {
                holder.tvNumber.setText("0" + String.valueOf(item.getNumberIncident()));
            } else
                holder.tvNumber.setText(String.valueOf(item.getNumberIncident()));
            // setTextColor treats the int as an ARGB colour value, not a resource id.
            holder.tvNumber.setTextColor(item.getColor());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvName;
        CardView cvItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
