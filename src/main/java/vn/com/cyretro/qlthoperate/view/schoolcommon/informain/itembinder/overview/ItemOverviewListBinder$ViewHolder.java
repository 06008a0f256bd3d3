/*
 * Holds the RecyclerView that an overview list row shows its data in.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.overview;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOverviewListBinder$ViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rvDataOverview;

    protected ItemOverviewListBinder$ViewHolder() {
        super(null);
    }
}
