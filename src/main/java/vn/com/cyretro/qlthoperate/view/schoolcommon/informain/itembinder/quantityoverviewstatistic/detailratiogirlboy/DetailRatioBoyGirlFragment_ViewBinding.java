/*
 * Binds the title TextView and the RecyclerView of a DetailRatioBoyGirlFragment from a view tree
 * by id. unbind then clears both fields and this binding's own reference to the fragment. The
 * constructor must run before unbind, and a second unbind is refused.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic.detailratiogirlboy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewutils.ViewLookup;

import vn.com.cyretro.qlthoperate.R;

public class DetailRatioBoyGirlFragment_ViewBinding implements Unbinder {
  private DetailRatioBoyGirlFragment target;

  public DetailRatioBoyGirlFragment_ViewBinding(DetailRatioBoyGirlFragment target, View source) {
    this.target = target;

    target.tvTitle = ViewLookup.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvData = ViewLookup.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailRatioBoyGirlFragment target = this.target;
    // The target reference is removed right after this check, so calling unbind again lands on
    // null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
  }
}
