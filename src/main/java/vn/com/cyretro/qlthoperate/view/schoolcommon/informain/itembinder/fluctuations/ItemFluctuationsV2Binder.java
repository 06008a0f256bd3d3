/*
 * Shows a whole fluctuation list as one row that contains its own vertical RecyclerView of
 * entries. The constructor registers the entry binder with a private adapter, and each holder sets
 * up its nested list and hides the detail button when it is created. onBindViewHolder copies the
 * list entity's entries into a fresh list and hands it to that adapter.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.dashboard.ListFluctuation;
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuation;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemFluctuationsV2Binder extends BaseItemBinder<ListFluctuation, ItemFluctuationsV2Binder.ViewHolder> {

    private List<Object> items;
    /**
     * This binder instance has one adapter; every bind replaces its items and attaches it to the
     * holder's nested list.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    public ItemFluctuationsV2Binder(Context context) {
        adapter.register(ItemFluctuation.class, new ItemFluctuationsItemV2Binder(context));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ListFluctuation item) {
        try {

            this.items = new ArrayList<>();
            // Copying into a new list keeps the adapter's data apart from the entity's list; a
            // null list makes addAll throw, which lands in the catch below.
            items.addAll(item.getFluctuationList());
            adapter.setItems(this.items);
            holder.rvFluctuation.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fluctuations_v2, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvFluctuation;

        LinearLayout btnDetailEducationScale;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            btnDetailEducationScale.setVisibility(View.GONE);
            rvFluctuation.setHasFixedSize(true);
            rvFluctuation.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
