/*
 * Binds DetailBreakdownDialog's rvData and tvTitle fields to their layout views by id through
 * ButterKnife, and clears both fields in unbind. If a view is missing from the layout,
 * findRequiredView fails and names the field.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DetailBreakdownDialog$$ViewBinder<T extends DetailBreakdownDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the dialog's onDestroyView.
    target.rvData = null;
    target.tvTitle = null;
  }
}
