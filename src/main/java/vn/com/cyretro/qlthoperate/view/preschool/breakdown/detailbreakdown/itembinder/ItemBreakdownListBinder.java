/*
 * Renders a ListBreakDown row as a two-column grid of ChartStatisticBreakDown cells, each drawn by
 * ItemTitleInfoBreakDownBinder. The constructor builds one adapter that every row shares. Each
 * bind replaces that adapter's items with the row's breakdown list and attaches the adapter to the
 * row's RecyclerView.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ListBreakDown;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder.ItemTitleInfoBreakDownBinder;

public class ItemBreakdownListBinder extends BaseItemBinder<ListBreakDown, ItemBreakdownListBinder.ViewHolder> {
    /**
     * Shared by all rows, so it holds the items of whichever row was bound last.
     */
    private MultiTypeAdapter adapter;
    private List<Object> items;

    public ItemBreakdownListBinder(Context context) {
        adapter = new MultiTypeAdapter();
        adapter.register(ChartStatisticBreakDown.class, new ItemTitleInfoBreakDownBinder(context));
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_manager_list, parent, false);
        return new ItemBreakdownListBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemBreakdownListBinder.ViewHolder holder, ListBreakDown item) {
        try {
            items = new ArrayList<>();
            // A null breakdown list makes addAll throw; the catch logs it, and the row keeps its
            // previous adapter, if it had one.
            items.addAll(item.getBreakDownList());
            adapter.setItems(items);
            holder.rvDataOverview.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvDataOverview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rvDataOverview.setHasFixedSize(true);
            // Two spans: a row with 5 breakdown entries lays out as 3 grid lines of 2, 2 and 1
            // cells.
            rvDataOverview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        }
    }
}
