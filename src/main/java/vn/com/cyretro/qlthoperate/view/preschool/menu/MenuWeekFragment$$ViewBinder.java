/*
 * Binds the three views of the menu page layout, looked up by id, to the fragment's fields. unbind
 * sets the same fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class MenuWeekFragment$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.menu.MenuWeekFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is missing from the layout, so all three ids must exist
    // in the inflated view.
    target.rvMenuDay = finder.castView((View) finder.findRequiredView(source, R.id.rvMenuDay, "field 'rvMenuDay'"), R.id.rvMenuDay, "field 'rvMenuDay'");
    target.lnNoData = finder.castView((View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.rvMenuDay = null;
    target.lnNoData = null;
    target.tvContent = null;
  }
}
