/*
 * Binds the dialog's rvData field to the view with id R.id.rvData in the inflated layout, and sets
 * it back to null on unbind.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.filternutrition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class FilterBreakDownDialog$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.breakdown.filternutrition.FilterBreakDownDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id, so rvData is assigned only when the
    // view exists.
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
