/*
 * Fills the three view fields of ItemNoteRecordStatisticBinder.ViewHolder from its inflated row,
 * and clears them again. bind looks up each id with findRequiredView, which throws if the id is
 * absent from source, then casts the view to the field's declared type. unbind nulls the same
 * three fields so the holder stops referencing the views.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteRecordStatisticBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren.ItemNoteRecordStatisticBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
