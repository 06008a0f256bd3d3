/*
 * Binds shimmer placeholder items by inflating a placeholder row and starting its shimmer
 * animation every time the row is bound.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerStatisticalQualityAlimentation;

public final class ShimmerAdapter extends BaseItemBinder<ItemShimmerStatisticalQualityAlimentation, ShimmerAdapter.ShimmerViewHolder> {

    @Override
    protected ShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root view must be a ShimmerFrameLayout, because ShimmerViewHolder casts
        // itemView to that type and would throw ClassCastException otherwise.
        return new ShimmerViewHolder(inflater.inflate(
                R.layout.item_shimmer_statistical_quality_alimentation, parent, false));
    }

    @Override
    protected void onBindViewHolder(ShimmerViewHolder holder, ItemShimmerStatisticalQualityAlimentation item) {
        // The item carries no data; binding only starts the animation, recycled rows included.
        holder.getShimmerLayout().startShimmer();
    }

    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerLayout;

        public ShimmerViewHolder(View itemView) {
            super(itemView);
            // Keeps the cast root view so binding needs no lookup.
            shimmerLayout = (ShimmerFrameLayout) itemView;
        }

        public final ShimmerFrameLayout getShimmerLayout() {
            return shimmerLayout;
        }
    }

}
