/*
 * Binds the dialog's list and title views by id from an inflated layout into the dialog's fields.
 * It clears both fields on unbind, so the dialog holds no view references once its views are
 * destroyed.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DetailTrackbookDialog$$ViewBinder<T extends DetailTrackbookDialog> implements ButterKnife.ViewBinder<T> {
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
    target.rvData = null;
    target.tvTitle = null;
  }
}
