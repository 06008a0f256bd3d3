/*
 * Shows one boarding group as a three-column grid of its entries. The binder owns a nested adapter
 * with the entry binder registered for BoardingItem. Each bind copies the group's entry list into
 * that adapter and attaches it to the row's RecyclerView. The adapter and item list are fields of
 * the binder, so every bound row is given the same adapter, whose contents are those of the group
 * bound last.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.boarding;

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
import vn.com.cyretro.qlthoperate.enties.Boarding;
import vn.com.cyretro.qlthoperate.enties.BoardingItem;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemBoardingListBinder extends BaseItemBinder<Boarding, ItemBoardingListBinder.ViewHolder> {
    private MultiTypeAdapter adapter;
    private List<Object> items;


    public ItemBoardingListBinder(Context context) {
        adapter = new MultiTypeAdapter();
        adapter.register(BoardingItem.class, new ItemBoardingItemBinder(context));
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_manager_list, parent, false);

        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Boarding data) {
        try {
            // If the entry list is null, addAll throws and the handler runs before setItems, so
            // the adapter keeps its previous items and this row is not given the adapter on this
            // pass.
            items = new ArrayList<>();
            items.addAll(data.getBoardingItemList());
            adapter.setItems(items);
            holder.rvDataOverview.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvDataOverview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixed size lets the grid skip measuring itself again when the adapter's contents
            // change.
            rvDataOverview.setHasFixedSize(true);
            rvDataOverview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }


}
