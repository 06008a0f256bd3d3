/*
 * Fills a DetailAggregateRatingDialog's RecyclerView and title TextView from a view tree by id. It
 * clears both references, along with its own link to the dialog, when unbind is called. unbind is
 * allowed only once after construction.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewutils.ViewLookup;

import vn.com.cyretro.qlthoperate.R;

public class DetailAggregateRatingDialog_ViewBinding implements Unbinder {
  private DetailAggregateRatingDialog target;

  public DetailAggregateRatingDialog_ViewBinding(DetailAggregateRatingDialog target, View source) {
    this.target = target;

    target.rvData = ViewLookup.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvTitle = ViewLookup.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailAggregateRatingDialog target = this.target;
    // The target is nulled just below, so a repeated unbind call sees null here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvTitle = null;
  }
}
