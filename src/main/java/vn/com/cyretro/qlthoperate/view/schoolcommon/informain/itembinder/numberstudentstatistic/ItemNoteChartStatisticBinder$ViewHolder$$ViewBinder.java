/*
 * Binds the three view fields of an ItemNoteChartStatisticBinder.ViewHolder to the views with
 * matching ids in a legend row, and releases them again. bind looks up each id as a required view,
 * so a missing id stops the bind instead of leaving the field null. It then casts the view to the
 * field's type. unbind sets every field back to null, so the holder no longer references the
 * views.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteChartStatisticBinder$ViewHolder$$ViewBinder<T extends ItemNoteChartStatisticBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    target.ivImageBackGround = finder.castView(view, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    view = finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
    target.cvImage = finder.castView(view, R.id.cvImage, "field 'cvImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivImageBackGround = null;
    target.cvImage = null;
    target.tvName = null;
  }
}
