/*
 * Renders each trackbook filter option as a row whose colours show whether it is selected, and
 * reports a tapped row's item to the listener given in the constructor. The inner holder reads the
 * binder's context for colours and its listener for clicks, so both must be set before any rows
 * are bound.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ItemFilterTrackBook;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemFilterTrackBookBinder extends BaseItemBinder<ItemFilterTrackBook, ItemFilterTrackBookBinder.ViewHolder> {

    private OnFilterSelectListener listener;
    private Context context;

    public ItemFilterTrackBookBinder(Context context, OnFilterSelectListener listener) {

        this.context = context;
        this.listener = listener;
    }

    @Override
    protected ItemFilterTrackBookBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_filter_trackbook, parent, false);
        return new ItemFilterTrackBookBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemFilterTrackBookBinder.ViewHolder holder, ItemFilterTrackBook item) {
        try {
            holder.bind(item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(ItemFilterTrackBook itemFilterTrackBook);
    }

    /**
     * Non-static, so each holder can use the enclosing binder's context and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        LinearLayout lnName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvName and lnName from the row view, and bind below depends on them being
            // non-null.
            ButterKnife.bind(this, itemView);
        }

        void bind(ItemFilterTrackBook item) {
            try {
                // Highlight the currently selected filter
                if (item.isSelect()) {
                    lnName.setBackgroundColor(context.getResources().getColor(R.color.blue3));
                    tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    lnName.setBackgroundColor(context.getResources().getColor(R.color.white));
                    tvName.setTextColor(context.getResources().getColor(R.color.black));
                }
                tvName.setText(item.getName());

                // A new listener is set on every bind and replaces the previous one. A recycled
                // row therefore reports the item it currently shows, not an earlier one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onFilterSelected(item);
                    }
                });

            } catch (Exception e) {
                // Any exception here, for example from a null context, goes to handleException and
                // can leave the row only partly styled.
                MISACommon.handleException(e);
            }
        }
    }
}
