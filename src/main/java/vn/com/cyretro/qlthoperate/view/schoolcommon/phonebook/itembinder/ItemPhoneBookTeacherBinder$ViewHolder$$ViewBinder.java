/*
 * Binds the five view fields of the phone-book item holder by id and clears them again. In bind,
 * findRequiredView fails with the given field description when an id is missing from the layout,
 * and castView then checks the view against the field's type. unbind nulls every field so the
 * holder no longer references the views.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemPhoneBookTeacherBinder$ViewHolder$$ViewBinder<T extends ItemPhoneBookTeacherBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = (TextView) finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tvSchool, "field 'tvSchool'");
    target.tvSchool = (TextView) finder.castView(view, R.id.tvSchool, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.ivPhone, "field 'ivPhone'");
    target.ivPhone = (ImageView) finder.castView(view, R.id.ivPhone, "field 'ivPhone'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvSchool = null;
    target.ivPhone = null;
  }
}
