/*
 * Renders a NoData item as a single message row in a multitype list. onCreateViewHolder inflates
 * item_no_history_transaction, and the ViewHolder binds tvNoData with ButterKnife.
 * onBindViewHolder then copies the item's content into that view.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoDataSearchCompany extends BaseItemBinder<NoData, ItemNoDataSearchCompany.ViewHolder> {
    /**
     * The context is ignored and the binder holds no state, so one instance can serve every
     * placeholder row.
     */
    public ItemNoDataSearchCompany(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The parent supplies layout params only; RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_no_history_transaction, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, NoData data) {
        try {

            viewHolder.tvNoData.setText(data.getContent());
        } catch (Exception e) {
            // A null NoData makes getContent throw; the exception is passed on here and the row
            // keeps its earlier text.
            MISACommon.handleException(e);
        }
    }


    // =================== Binding View Holder ==========================
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNoData)
        TextView tvNoData;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor makes tvNoData ready before the first onBindViewHolder
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
