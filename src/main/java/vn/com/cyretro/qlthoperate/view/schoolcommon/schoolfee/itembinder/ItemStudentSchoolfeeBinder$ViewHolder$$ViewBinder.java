/*
 * Binds the four views of one school-fee row to the matching ViewHolder fields and clears them
 * again. bind finds each id in the source view and casts it into its field. unbind sets the same
 * four fields to null so the holder stops referencing them.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStudentSchoolfeeBinder$ViewHolder$$ViewBinder<T extends ItemStudentSchoolfeeBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a field description for its error message if the id is absent from
    // the row layout, so a layout without one of these ids fails here rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned, in the same order.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvClass = null;
  }
}
