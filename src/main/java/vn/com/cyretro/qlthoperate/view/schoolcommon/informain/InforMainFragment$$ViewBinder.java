/*
 * Binds the fragment's view fields to views found in an inflated layout and later releases them.
 * bind asks the Finder for each required view by resource ID and, except for the plain View field,
 * casts it to the field's declared type. The description string names the field in the failure
 * ButterKnife raises when a required view is absent. unbind sets the same nine fields back to
 * null, so the fragment keeps no view references once its view is gone.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class InforMainFragment$$ViewBinder<T extends InforMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // heightStatusBar is declared as a plain View, so it is assigned without castView; every other
    // field is cast to its own widget type.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.ivChat, "field 'ivChat'");
    target.ivChat = finder.castView(view, R.id.ivChat, "field 'ivChat'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
    target.lnSearch = finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
    view = finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    target.tvCancelSearch = finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
  }

  @Override
  public void unbind(T target) {
    target.heightStatusBar = null;
    target.appbar = null;
    target.rvData = null;
    target.ivSearch = null;
    target.ivChat = null;
    target.ivClear = null;
    target.etSearch = null;
    target.lnSearch = null;
    target.tvCancelSearch = null;
  }
}
