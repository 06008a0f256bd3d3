/*
 * Binds a filter row's name text and its container layout by id into the row holder's fields, and
 * sets both back to null on unbind. A missing view or a view of the wrong type fails at bind time.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemFilterTrackBookBinder$ViewHolder$$ViewBinder<T extends ItemFilterTrackBookBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lnName, "field 'lnName'");
    target.lnName = finder.castView(view, R.id.lnName, "field 'lnName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.lnName = null;
  }
}
