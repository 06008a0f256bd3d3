/*
 * Binds a DetailBreakdownDialog's list and title views from a source view by id, and unbind
 * releases both; one instance can be unbound only once.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BindingUtils;

import vn.com.cyretro.qlthoperate.R;

public class DetailBreakdownDialog_ViewBinding implements Unbinder {
  private DetailBreakdownDialog target;

  public DetailBreakdownDialog_ViewBinding(DetailBreakdownDialog target, View source) {
    this.target = target;

    target.rvData = BindingUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvTitle = BindingUtils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailBreakdownDialog target = this.target;
    // A second unbind fails here, because the first call already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvTitle = null;
  }
}
