/*
 * Renders a HeaderTimeTable item as a row inflated from item_header_time_table, writing the item's
 * name into its tvHeader text view. onCreateViewHolder builds the holder, and onBindViewHolder
 * passes each item to HeaderViewHolder.bind.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.HeaderTimeTable;

public final class HeaderTimeTableAdapter extends BaseItemBinder<HeaderTimeTable, HeaderTimeTableAdapter.HeaderViewHolder> {

    @Override
    protected HeaderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching to the RecyclerView, which adds the row itself; the
        // parent only supplies layout parameters for the row's root.
        View mView = inflater.inflate(R.layout.item_header_time_table, parent, false);
        return new HeaderViewHolder(mView);
    }

    @Override
    protected void onBindViewHolder(HeaderViewHolder holder, HeaderTimeTable item) {
        holder.bind(item);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(HeaderTimeTable item) {
            View itemView = this.itemView;
            // The holder keeps no field for the text view, so it is looked up again on each bind.
            TextView mTvHeader = (TextView) itemView.findViewById(R.id.tvHeader);
            mTvHeader.setText(item.getName());
        }
    }
}
