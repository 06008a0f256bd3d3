/*
 * Binds the filter dialog's list view by id into its rvData field, failing if the layout lacks it.
 * It clears the field on unbind, so no view reference remains.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.filtertrackbook;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class FilterTrackbookDialog$$ViewBinder<T extends FilterTrackbookDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
