/*
 * Binds the three views of an ItemTitleMajorBinder$ViewHolder. bind finds tvTitle, tvSubTitle and
 * ivNext in source through the ButterKnife Finder, which fails with the quoted field name when one
 * is missing, and casts each into its field. unbind sets the same three fields to null.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemTitleMajorBinder$ViewHolder$$ViewBinder<T extends ItemTitleMajorBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tvSubTitle, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivNext = null;
  }
}
