/*
 * Shows a group of child menu entries as a three-column grid nested in a single row of an outer
 * list. The constructor registers the entry binder, which carries the click listener, with a
 * private adapter. Each holder gives its RecyclerView a grid layout when created, and
 * onBindViewHolder copies the group's entries into a new list and attaches the adapter.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.managerchildren;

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
import vn.com.cyretro.qlthoperate.enties.ManagerChildren;
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemManagerChildrenListBinder extends BaseItemBinder<ManagerChildren, ItemManagerChildrenListBinder.ViewHolder> {

    private List<Object> items;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    public ItemManagerChildrenListBinder(Context context, ItemManagerChildrenItemBinder.ItemClickListener listener) {
        adapter.register(ManagerChildrenItem.class, new ItemManagerChildrenItemBinder(context, listener));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ManagerChildren children) {
        try {
            items = new ArrayList<>();
            // A fresh copy keeps the adapter's data apart from the entity's list; a null list
            // makes addAll throw, and the exception goes to handleException instead of filling the
            // grid.
            items.addAll(children.getManagerChildrenItemList());
            adapter.setItems(items);
            holder.rvDataOverview.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_manager_list, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvDataOverview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rvDataOverview.setHasFixedSize(true);
            // Three columns per row: seven entries fill two full rows and leave one entry on a
            // third.
            rvDataOverview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }
}
