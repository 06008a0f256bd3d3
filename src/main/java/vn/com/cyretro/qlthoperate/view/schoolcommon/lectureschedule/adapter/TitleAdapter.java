/*
 * Renders a title row in a multi-type list. The binder inflates item_title for each view holder,
 * and bind writes the item's title into tvTitle. Errors thrown while binding are printed and not
 * rethrown, so one bad item does not stop the rest of the list from drawing.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.ItemTitle;

public final class TitleAdapter extends BaseItemBinder<ItemTitle, TitleAdapter.TitleViewHolder> {

    @NotNull
    @Override
    protected TitleViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.item_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull TitleViewHolder holder, @NotNull ItemTitle item) {
        // When bind throws, the recycled row keeps whatever text it last showed.
        try {
            holder.bind(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TitleAdapter(@NotNull Context mContext) {
        super();
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Constructor
         *
         * @param itemView view của item
         */
        public TitleViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        /**
         * Hàm ánh xạ dữ liệu lên view
         * @param item item truyền vào
         */
        @SuppressLint("SetTextI18n")
        public final void bind(@NotNull ItemTitle item){
            View itemView = this.itemView;
            // The view is looked up on every bind rather than kept in the holder; a layout without
            // tvTitle leaves the row untouched.
            TextView view = (TextView) itemView.findViewById(R.id.tvTitle);
            if (view != null) {
                view.setText(item.getTitle());
            }
        }
    }

}
