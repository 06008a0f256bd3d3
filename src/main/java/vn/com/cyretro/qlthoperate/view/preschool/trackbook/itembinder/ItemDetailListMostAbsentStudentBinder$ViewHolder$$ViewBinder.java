/*
 * Binds a most-absent-student row's holder to its layout. bind finds the avatar, name, class,
 * total and link views by id in the source view and casts each into the matching holder field, and
 * unbind clears all five.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDetailListMostAbsentStudentBinder$ViewHolder$$ViewBinder<T extends ItemDetailListMostAbsentStudentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required and its message names the field, so a layout without one of these
    // ids fails at bind time instead of leaving a null field.
    target.ivAvatar = finder.castView(finder.<View>findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
    target.tvName = finder.castView(finder.<View>findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvClass = finder.castView(finder.<View>findRequiredView(source, R.id.tvClass, "field 'tvClass'"), R.id.tvClass, "field 'tvClass'");
    target.tvTotal = finder.castView(finder.<View>findRequiredView(source, R.id.tvTotal, "field 'tvTotal'"), R.id.tvTotal, "field 'tvTotal'");
    target.llLink = finder.castView(finder.<View>findRequiredView(source, R.id.llLink, "field 'llLink'"), R.id.llLink, "field 'llLink'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvTotal = null;
    target.llLink = null;
  }
}
