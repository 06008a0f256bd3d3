/*
 * Holds the name, number, card and background views of an overview item, kept package-visible so
 * the matching ViewBinder can assign them.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.overview;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOverviewItemBinder$ViewHolder extends RecyclerView.ViewHolder {
    TextView tvName;
    TextView tvNumber;
    CardView cvItem;
    LinearLayout lnBackground;

    protected ItemOverviewItemBinder$ViewHolder() {
        super(null);
    }
}
