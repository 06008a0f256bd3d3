/*
 * Supplies placeholder rows for the phone-book list: each ItemShimmerPhoneBook item inflates
 * item_shimmer_phone_book and starts its shimmer on bind. The holder casts the inflated root to
 * ShimmerFrameLayout, so that layout's root must be one.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerPhoneBook;

public class ShimmerPhoneBookBinder extends BaseItemBinder<ItemShimmerPhoneBook, ShimmerPhoneBookBinder.ShimmerViewHolder> {

    @Override
    protected ShimmerPhoneBookBinder.ShimmerViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ShimmerPhoneBookBinder.ShimmerViewHolder(layoutInflater.inflate(R.layout.item_shimmer_phone_book, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ShimmerPhoneBookBinder.ShimmerViewHolder holder, ItemShimmerPhoneBook item) {
        // The item carries no data; binding only starts the animation, including on recycled
        // holders.
        holder.shimmerLayout.startShimmer();
    }

    protected class ShimmerViewHolder extends RecyclerView.ViewHolder {

        private ShimmerFrameLayout shimmerLayout;

        ShimmerViewHolder(View itemView) {
            super(itemView);
            shimmerLayout = (ShimmerFrameLayout) itemView;
        }
    }
}
