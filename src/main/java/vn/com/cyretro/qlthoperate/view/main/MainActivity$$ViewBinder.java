/*
 * Attaches the pager field and the bottom navigation field of MainActivity to their layout views
 * through ButterKnife, failing on a missing id, and nulls both on unbind.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpagerMain, "field 'viewpagerMain'");
    target.viewpagerMain = finder.castView(view, R.id.viewpagerMain, "field 'viewpagerMain'");
    view = finder.findRequiredView(source, R.id.btNavigationView, "field 'btNavigationView'");
    target.btNavigationView = finder.castView(view, R.id.btNavigationView, "field 'btNavigationView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the view references taken in bind.
    target.viewpagerMain = null;
    target.btNavigationView = null;
  }
}
