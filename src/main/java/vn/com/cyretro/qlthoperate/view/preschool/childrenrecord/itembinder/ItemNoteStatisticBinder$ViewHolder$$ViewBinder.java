/*
 * Connects the five view fields of ItemNoteStatisticBinder.ViewHolder to their layout views by id.
 * bind looks each one up in source as a required view and casts it to the field's type. unbind
 * nulls the same five fields, so the holder stops referencing those views. The holder's
 * constructor calls ButterKnife.bind, which is the path into bind here, so the row layout must
 * contain every id listed.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteStatisticBinder$ViewHolder$$ViewBinder<T extends ItemNoteStatisticBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPercent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tvPercent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    target.ivImageBackGround = finder.castView(view, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    view = finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
    target.cvImage = finder.castView(view, R.id.cvImage, "field 'cvImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
  }

  @Override public void unbind(T target) {
    target.tvPercent = null;
    target.ivImageBackGround = null;
    target.cvImage = null;
    target.tvName = null;
    target.tvNumber = null;
  }
}
