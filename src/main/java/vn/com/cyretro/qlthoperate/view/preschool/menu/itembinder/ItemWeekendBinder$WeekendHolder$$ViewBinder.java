/*
 * ButterKnife binding for the weekend row holder. bind stores the required content text view found
 * by id, and unbind clears it so the holder drops its reference to the row's view.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemWeekendBinder$WeekendHolder$$ViewBinder<T extends ItemWeekendBinder.WeekendHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
