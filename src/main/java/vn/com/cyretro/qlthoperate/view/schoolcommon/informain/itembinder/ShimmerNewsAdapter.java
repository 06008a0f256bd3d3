/*
 * Item binder that shows a loading placeholder for ItemShimmerNews entries. onCreateViewHolder
 * inflates item_shimmer_news, and the holder casts that layout's root view to ShimmerFrameLayout,
 * so the root must be of that type. onBindViewHolder starts the shimmer animation on every bind
 * and never reads the item's data.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;

/**
 * Khởi tạo hiệu ứng Shimmer
 */
public class ShimmerNewsAdapter extends BaseItemBinder<ItemShimmerNews, ShimmerNewsAdapter.ShimmerNewsViewHolder> {

    @Override
    protected ShimmerNewsViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerNewsViewHolder(inflater.inflate(R.layout.item_shimmer_news, parent, false));
    }

    @Override
    protected void onBindViewHolder(ShimmerNewsViewHolder holder, ItemShimmerNews item) {
        // The animation starts on each bind, including rebinds of a recycled holder; no code in
        // this binder stops it.
        holder.shimmerLayout.startShimmer();
    }

    protected class ShimmerNewsViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerLayout;

        ShimmerNewsViewHolder(View itemView) {
            super(itemView);
            this.shimmerLayout = (ShimmerFrameLayout) itemView;
        }
    }
}
