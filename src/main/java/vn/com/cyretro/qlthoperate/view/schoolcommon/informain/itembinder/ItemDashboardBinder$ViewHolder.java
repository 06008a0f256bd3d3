/*
 * RecyclerView holder whose four package-private view fields are filled and cleared by
 * ItemDashboardBinder$ViewHolder$$ViewBinder, not by its own constructor.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDashboardBinder$ViewHolder extends RecyclerView.ViewHolder {
  ImageView ivImage;

  TextView tvName;

  LinearLayout lnDetail;

  CardView cvItem;

  protected ItemDashboardBinder$ViewHolder() {
    super(null);
  }
}
