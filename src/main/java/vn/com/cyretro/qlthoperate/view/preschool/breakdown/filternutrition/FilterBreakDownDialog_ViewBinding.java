/*
 * Binds the single RecyclerView of a FilterBreakDownDialog from a source view and releases it on
 * unbind, which throws if the bindings were already cleared.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.filternutrition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BindingUtils;

import vn.com.cyretro.qlthoperate.R;

public class FilterBreakDownDialog_ViewBinding implements Unbinder {
  private FilterBreakDownDialog target;

  public FilterBreakDownDialog_ViewBinding(FilterBreakDownDialog target, View source) {
    this.target = target;

    // The lookup passes RecyclerView.class, so the view found under this id is requested as that
    // type.
    target.rvData = BindingUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterBreakDownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
