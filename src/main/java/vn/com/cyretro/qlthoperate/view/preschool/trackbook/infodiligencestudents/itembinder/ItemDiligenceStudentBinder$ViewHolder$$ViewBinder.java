/*
 * Binds a diligence row's holder to its layout. bind looks up tvDate and tvDiligence by id in the
 * given source view and casts each into the holder's field of the same name, and unbind sets both
 * fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDiligenceStudentBinder$ViewHolder$$ViewBinder<T extends ItemDiligenceStudentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDate = finder.castView(finder.<View>findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    target.tvDiligence = finder.castView(finder.<View>findRequiredView(source, R.id.tvDiligence, "field 'tvDiligence'"), R.id.tvDiligence, "field 'tvDiligence'");
  }

  @Override
  public void unbind(T target) {
    target.tvDate = null;
    target.tvDiligence = null;
  }
}
