/*
 * Renders ShimmerNotificationItem placeholders as animated shimmer rows. The root of
 * item_shimmer_notification must be a ShimmerFrameLayout because the holder casts the inflated
 * view to that type, and each bind starts the animation on the row.
 */
package vn.com.cyretro.qlthoperate.view.notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.shimmer.ShimmerFrameLayout;

public class ShimmerNotificationAdapter extends BaseItemBinder<ShimmerNotificationItem, ShimmerNotificationAdapter.ShimmerViewHolder> {

    @Override
    protected ShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View subView = inflater.inflate(R.layout.item_shimmer_notification, parent, false);
        return new ShimmerViewHolder(subView);
    }

    @Override
    protected void onBindViewHolder(ShimmerViewHolder holder, ShimmerNotificationItem shimmerNotificationItem) {
        holder.shimmerLayout.startShimmer();
    }

    protected class ShimmerViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerLayout;

        ShimmerViewHolder(View view) {
            super(view);
            // The cast throws ClassCastException if the layout's root is any other view type.
            shimmerLayout = (ShimmerFrameLayout) view;
        }
    }

}
