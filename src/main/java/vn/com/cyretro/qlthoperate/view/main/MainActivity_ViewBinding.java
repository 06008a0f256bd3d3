/*
 * Binds the main screen's CustomViewPager and BottomNavigationView from a root view into a
 * MainActivity when the binding is constructed. unbind() releases both references, and only once.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The lookups run in declaration order, and both must succeed before the constructor returns.
    target.viewpagerMain = ViewFinder.findRequiredViewAsType(source, R.id.viewpagerMain, "field 'viewpagerMain'", CustomViewPager.class);
    target.btNavigationView = ViewFinder.findRequiredViewAsType(source, R.id.btNavigationView, "field 'btNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerMain = null;
    target.btNavigationView = null;
  }
}
