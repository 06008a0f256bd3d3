/*
 * Binds the one RecyclerView field of a FilterTrackbookDialog by id from the given view tree and
 * sets it back to null on unbind, which is meant to be called once after construction.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.filtertrackbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewutils.ViewLookup;

import vn.com.cyretro.qlthoperate.R;

public class FilterTrackbookDialog_ViewBinding implements Unbinder {
  private FilterTrackbookDialog target;

  public FilterTrackbookDialog_ViewBinding(FilterTrackbookDialog target, View source) {
    this.target = target;

    target.rvData = ViewLookup.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterTrackbookDialog target = this.target;
    // A null target means unbind has already run, so a repeat call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
