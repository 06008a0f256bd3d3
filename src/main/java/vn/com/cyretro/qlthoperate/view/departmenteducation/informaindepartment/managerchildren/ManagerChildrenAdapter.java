package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.managerchildren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import g.x.d.g_2;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem;
import widgets.view.resource.ids.ViewIds;

/**
 * Binds each ManagerChildrenItem to one item_manager_children row and reports taps through a
 * teacher-list listener. The context argument is not kept.
 */
public final class ManagerChildrenAdapter extends BaseItemBinder<ManagerChildrenItem, ManagerChildrenAdapter.ManagerChildrenViewHolder> {
    private ListTeacherAdapter.ListTeacherItemListener listener;

    public final ListTeacherAdapter.ListTeacherItemListener getListener() {
        return listener;
    }

    /**
     * itemListener may be null; in that case taps are ignored.
     */
    public ManagerChildrenAdapter(Context context, ListTeacherAdapter.ListTeacherItemListener itemListener) {
        listener = itemListener;
    }

    @Override
    protected ManagerChildrenViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        g_2.b(inflater, "inflater");
        g_2.b(parent, "parent");
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which does it
        // itself.
        View view = inflater.inflate(R.layout.item_manager_children, parent, false);
        g_2.a(view, "itemView");
        return new ManagerChildrenViewHolder(view);
    }

    public static final class ManagerChildrenViewHolder extends RecyclerView.ViewHolder {
        public ManagerChildrenViewHolder(View itemView) {
            super(itemView);
            g_2.b(itemView, "itemView");
        }
    }

    @Override
    protected void bindViewHolder(final ManagerChildrenViewHolder holder, final ManagerChildrenItem item) {
        g_2.b(holder, "holder");
        g_2.b(item, "item");
        View view = holder.itemView;

        g_2.a(view, "holder.itemView");
        ((TextView) view.findViewById(ViewIds.tvName)).setText(item.getName());

        View itemRoot = holder.itemView;

        g_2.a(itemRoot, "holder.itemView");

        ((ImageView) itemRoot.findViewById(ViewIds.ivImage)).setImageResource(item.getIcon());

        itemRoot = holder.itemView;
        g_2.a(itemRoot, "holder.itemView");
        ((LinearLayout) itemRoot.findViewById(ViewIds.llContent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The field is read on every click, so a null listener simply drops the tap.
                ListTeacherAdapter.ListTeacherItemListener itemListener = getListener();
                if (itemListener != null) {
                    // The item is captured at bind time. A recycled row therefore reports the item
                    // it was most recently bound to.
                    itemListener.onItemClick(item);
                }

            }
        });
    }
}
