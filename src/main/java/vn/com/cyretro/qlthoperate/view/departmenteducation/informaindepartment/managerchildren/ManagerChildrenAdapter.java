/*
 * Binds ManagerChildrenItem entries into item_manager_children rows of a multi-type list.
 * onCreateViewHolder inflates the row and wraps it in a holder that keeps no view references.
 * onBindViewHolder then looks each view up by id, writes the name and icon, and wires a click on
 * the content area to the listener given at construction.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.managerchildren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem;

public final class ManagerChildrenAdapter extends BaseItemBinder<ManagerChildrenItem, ManagerChildrenAdapter.ManagerChildrenViewHolder> {
    /**
     * Gets onItemClick with the bound item. It may be null, and then clicks on a row do nothing.
     */
    private ManagerChildrenAdapter2.ManagerChildrenItemListener listener;

    public final ManagerChildrenAdapter2.ManagerChildrenItemListener getListener() {
        return listener;
    }

    public ManagerChildrenAdapter(Context context, ManagerChildrenAdapter2.ManagerChildrenItemListener itemListener) {
        listener = itemListener;
    }

    @Override
    protected ManagerChildrenViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here as well would fail when the row is added.
        View view = inflater.inflate(R.layout.item_manager_children, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        return new ManagerChildrenViewHolder(view);
    }

    public static final class ManagerChildrenViewHolder extends RecyclerView.ViewHolder {
        public ManagerChildrenViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    @Override
    protected void onBindViewHolder(final ManagerChildrenViewHolder holder, final ManagerChildrenItem item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Views are found with findViewById on every bind, because the holder caches none of them.
        View view = holder.itemView;

        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        ((TextView) view.findViewById(R.id.tvName)).setText(item.getName());

        View itemRoot = holder.itemView;

        Intrinsics.checkExpressionValueIsNotNull(itemRoot, "holder.itemView");

        ((ImageView) itemRoot.findViewById(R.id.ivImage)).setImageResource(item.getIcon());

        itemRoot = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemRoot, "holder.itemView");
        ((LinearLayout) itemRoot.findViewById(R.id.llContent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is read through getListener at click time, and the null check keeps
                // a click harmless when no listener was given.
                ManagerChildrenAdapter2.ManagerChildrenItemListener itemListener = getListener();
                if (itemListener != null) {
                    itemListener.onItemClick(item);
                }

            }
        });
    }
}
