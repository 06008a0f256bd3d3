/*
 * Binds a MenuWeekFragment's day list, empty-state container and content label from a source view,
 * and nulls them in unbind, which may be called only once per instance.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BindingUtils;

import vn.com.cyretro.qlthoperate.R;

public class MenuWeekFragment_ViewBinding implements Unbinder {
  private MenuWeekFragment target;

  public MenuWeekFragment_ViewBinding(MenuWeekFragment target, View source) {
    this.target = target;

    // Each lookup passes its expected class: RecyclerView for the day list, LinearLayout for
    // lnNoData and TextView for tvContent.
    target.rvMenuDay = BindingUtils.findRequiredViewAsType(source, R.id.rvMenuDay, "field 'rvMenuDay'", RecyclerView.class);
    target.lnNoData = BindingUtils.findRequiredViewAsType(source, R.id.lnNoData, "field 'lnNoData'", LinearLayout.class);
    target.tvContent = BindingUtils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target here means unbind already ran, so the call throws rather than clearing the
    // three fields again.
    MenuWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuDay = null;
    target.lnNoData = null;
    target.tvContent = null;
  }
}
