/*
 * Butter Knife view binder for the support screen. bind finds three required views by id in the
 * source, casts them, and stores them in the activity's fields. unbind sets those same fields back
 * to null.
 */
package vn.com.cyretro.qlthoperate.view.support;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class SupportActivity$$ViewBinder<T extends SupportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description when the layout has no view with the id.
    view = finder.findRequiredView(source, R.id.rlEmailSupport, "field 'rlEmailSupport'");
    target.rlEmailSupport = finder.castView(view, R.id.rlEmailSupport, "field 'rlEmailSupport'");
    view = finder.findRequiredView(source, R.id.rlMisaSupport, "field 'rlMisaSupport'");
    target.rlMisaSupport = finder.castView(view, R.id.rlMisaSupport, "field 'rlMisaSupport'");
    view = finder.findRequiredView(source, R.id.rlFanpage, "field 'rlFanpage'");
    target.rlFanpage = finder.castView(view, R.id.rlFanpage, "field 'rlFanpage'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views.
    target.rlEmailSupport = null;
    target.rlMisaSupport = null;
    target.rlFanpage = null;
  }
}
