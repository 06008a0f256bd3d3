/*
 * RecyclerView holder with three package-private view fields that
 * ItemTitleMajorBinder$ViewHolder$$ViewBinder sets and clears, not its constructor.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTitleMajorBinder$ViewHolder extends RecyclerView.ViewHolder {
  TextView tvTitle;

  TextView tvSubTitle;

  ImageView ivNext;

  protected ItemTitleMajorBinder$ViewHolder() {
    super(null);
  }
}
