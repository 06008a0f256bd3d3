/*
 * Binds fluctuation items into list rows that show a name, a value and a colour swatch, each row
 * inflated from item_fluctuations_item_v2. The holder keeps no view references, so each bind looks
 * up its views by id.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.fluctuation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuationDepartment;

public final class FluctuationDepartmentAdapter extends BaseItemBinder<ItemFluctuationDepartment, FluctuationDepartmentAdapter.FluctuationViewHolder> {

    public FluctuationDepartmentAdapter(Context context) {

    }


    @Override
    protected FluctuationDepartmentAdapter.FluctuationViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_fluctuations_item_v2, parent, false);
        return new FluctuationDepartmentAdapter.FluctuationViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(FluctuationDepartmentAdapter.FluctuationViewHolder holder, ItemFluctuationDepartment item) {
        View itemView = holder.itemView;
        TextView textView = (TextView) itemView.findViewById(R.id.tvName);
        textView.setText(item.getName());
        // Show decimals only when the value is not a whole number
        if ((int) item.getValue() != item.getValue()) {
            itemView = holder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tvValue);
            // A value such as 2.5 differs from its int cast, so it is shown in full as "2.5".
            textView.setText(String.valueOf(item.getValue()));
        } else {
            itemView = holder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tvValue);
            // A whole value such as 3.0 is shown as "3" rather than "3.0".
            textView.setText(String.valueOf((int) item.getValue()));
        }

        itemView = holder.itemView;
        // getColor is used as a drawable or colour resource id, not as a raw colour value.
        itemView.findViewById(R.id.vColor).setBackgroundResource(item.getColor());

    }

    /**
     * Holds only itemView, so onBindViewHolder has to call findViewById on every bind.
     */
    public static final class FluctuationViewHolder extends RecyclerView.ViewHolder {
        public FluctuationViewHolder(View itemView) {
            super(itemView);
        }

    }
}
