/*
 * Displays one child menu entry as a card with an icon and a name, and reports taps on it to a
 * caller-supplied listener. The holder installs its click handler once, at creation.
 * onBindViewHolder stores the current entry in the holder before filling the views, so the handler
 * always reports whichever entry the row now shows.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.managerchildren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemManagerChildrenItemBinder extends BaseItemBinder<ManagerChildrenItem, ItemManagerChildrenItemBinder.ViewHolder> {

    private ItemClickListener listener;

    public ItemManagerChildrenItemBinder(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ManagerChildrenItem item) {
        try {
            // Storing the item first matters for recycled rows: a holder that showed entry A and
            // is rebound to entry B reports B on the next tap.
            holder.setItem(item);
            holder.tvName.setText(item.getName());
            // getIcon is treated as a drawable resource id.
            holder.ivImage.setImageResource(item.getIcon());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_manager_children, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;

        TextView tvName;

        CardView cvItem;

        LinearLayout llContent;

        private ManagerChildrenItem item;

        public void setItem(ManagerChildrenItem item) {
            this.item = item;
        }

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            llContent.setOnClickListener(view -> {
                listener.onItemClick(item);
            });
        }
    }

    /**
     * Receives the entry whose content area was tapped, as last stored by setItem.
     */
    public interface ItemClickListener {
        void onItemClick(ManagerChildrenItem item);
    }
}
