/*
 * Fills a DetailTrackbookDialog's list and title fields by looking up their ids in a view tree.
 * Later it clears them through the Butterknife Unbinder contract, so the constructor runs first
 * and unbind runs at most once.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewutils.ViewLookup;

import vn.com.cyretro.qlthoperate.R;

public class DetailTrackbookDialog_ViewBinding implements Unbinder {
  private DetailTrackbookDialog target;

  public DetailTrackbookDialog_ViewBinding(DetailTrackbookDialog target, View source) {
    this.target = target;

    target.rvData = ViewLookup.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvTitle = ViewLookup.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailTrackbookDialog target = this.target;
    // The binding drops its target before clearing the fields. A second unbind call therefore
    // reaches this check with null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvTitle = null;
  }
}
