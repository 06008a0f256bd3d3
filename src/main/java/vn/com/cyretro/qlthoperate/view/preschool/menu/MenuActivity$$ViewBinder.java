/*
 * A ButterKnife binder for MenuActivity. bind looks up every view the activity uses by its
 * resource id inside the given source and writes it into the activity's package-visible field of
 * the same name. Views kept as plain View are stored as found, and the rest pass through castView
 * to the field's declared type. unbind sets the same fields back to null. It expects the layout to
 * be inflated with every listed id present before bind runs.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * T is bounded by MenuActivity, so one binder instance can fill the fields of a MenuActivity or
 * any subclass of it. MenuActivity.initViews reaches this class through ButterKnife.bind(this).
 * ButterKnife finds the binder by the activity class name plus the $$ViewBinder suffix, so the
 * class must keep that name and package.
 */
public class MenuActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.menu.MenuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, source is the activity itself and finder searches its content view. A field
   * keeps whatever earlier value it had only if bind is never called, so every field below is
   * overwritten on each bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout. The quoted text
    // names the field in that failure's message, which is why each call repeats the field name.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, here LinearLayout. It fails
    // with the same field description if the layout holds a different widget under that id. Fields
    // declared as View, like heightStatusBar above, need no cast.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
    target.vMonday = view;
    view = finder.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
    target.vTuesday = view;
    view = finder.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
    target.vWednesday = view;
    view = finder.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
    target.vThursday = view;
    view = finder.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
    target.vFriday = view;
    view = finder.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
    target.vSaturday = view;
    view = finder.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
    target.vSunday = view;
    view = finder.findRequiredView(source, R.id.tvMonday, "field 'tvMonday'");
    target.tvMonday = finder.castView(view, R.id.tvMonday, "field 'tvMonday'");
    view = finder.findRequiredView(source, R.id.tvDateMonday, "field 'tvDateMonday'");
    target.tvDateMonday = finder.castView(view, R.id.tvDateMonday, "field 'tvDateMonday'");
    view = finder.findRequiredView(source, R.id.tvTuesday, "field 'tvTuesday'");
    target.tvTuesday = finder.castView(view, R.id.tvTuesday, "field 'tvTuesday'");
    view = finder.findRequiredView(source, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    target.tvDateTuesday = finder.castView(view, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    view = finder.findRequiredView(source, R.id.tvWednesday, "field 'tvWednesday'");
    target.tvWednesday = finder.castView(view, R.id.tvWednesday, "field 'tvWednesday'");
    view = finder.findRequiredView(source, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    target.tvDateWednesday = finder.castView(view, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    view = finder.findRequiredView(source, R.id.tvThursday, "field 'tvThursday'");
    target.tvThursday = finder.castView(view, R.id.tvThursday, "field 'tvThursday'");
    view = finder.findRequiredView(source, R.id.tvDateThursday, "field 'tvDateThursday'");
    target.tvDateThursday = finder.castView(view, R.id.tvDateThursday, "field 'tvDateThursday'");
    view = finder.findRequiredView(source, R.id.tvFriday, "field 'tvFriday'");
    target.tvFriday = finder.castView(view, R.id.tvFriday, "field 'tvFriday'");
    view = finder.findRequiredView(source, R.id.tvDateFriday, "field 'tvDateFriday'");
    target.tvDateFriday = finder.castView(view, R.id.tvDateFriday, "field 'tvDateFriday'");
    view = finder.findRequiredView(source, R.id.tvSaturday, "field 'tvSaturday'");
    target.tvSaturday = finder.castView(view, R.id.tvSaturday, "field 'tvSaturday'");
    view = finder.findRequiredView(source, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    target.tvDateSaturday = finder.castView(view, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    view = finder.findRequiredView(source, R.id.tvSunday, "field 'tvSunday'");
    target.tvSunday = finder.castView(view, R.id.tvSunday, "field 'tvSunday'");
    view = finder.findRequiredView(source, R.id.tvDateSunday, "field 'tvDateSunday'");
    target.tvDateSunday = finder.castView(view, R.id.tvDateSunday, "field 'tvDateSunday'");
    // The ViewPager bound here is the one MenuActivity later gives its adapter, page transformer
    // and page listeners. A missing id therefore stops binding before any of that setup can run.
    view = finder.findRequiredView(source, R.id.vpMenuDay, "field 'vpMenuDay'");
    target.vpMenuDay = finder.castView(view, R.id.vpMenuDay, "field 'vpMenuDay'");
    view = finder.findRequiredView(source, R.id.ivMonday, "field 'ivMonday'");
    target.ivMonday = view;
    view = finder.findRequiredView(source, R.id.ivTuesday, "field 'ivTuesday'");
    target.ivTuesday = view;
    view = finder.findRequiredView(source, R.id.ivWednesday, "field 'ivWednesday'");
    target.ivWednesday = view;
    view = finder.findRequiredView(source, R.id.ivThursday, "field 'ivThursday'");
    target.ivThursday = view;
    view = finder.findRequiredView(source, R.id.ivFriday, "field 'ivFriday'");
    target.ivFriday = view;
    view = finder.findRequiredView(source, R.id.ivSaturday, "field 'ivSaturday'");
    target.ivSaturday = view;
    view = finder.findRequiredView(source, R.id.ivSunday, "field 'ivSunday'");
    target.ivSunday = view;
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.llNoMenu, "field 'llNoMenu'");
    target.llNoMenu = finder.castView(view, R.id.llNoMenu, "field 'llNoMenu'");
    view = finder.findRequiredView(source, R.id.rcSelectClass, "field 'rcSelectClass'");
    target.rcSelectClass = finder.castView(view, R.id.rcSelectClass, "field 'rcSelectClass'");
    view = finder.findRequiredView(source, R.id.tvClassName, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tvClassName, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.lnTitleToolbar, "field 'lnTitleToolbar'");
    target.lnTitleToolbar = finder.castView(view, R.id.lnTitleToolbar, "field 'lnTitleToolbar'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.vBackground = view;
    view = finder.findRequiredView(source, R.id.lnSelectClass, "field 'lnSelectClass'");
    target.lnSelectClass = finder.castView(view, R.id.lnSelectClass, "field 'lnSelectClass'");
  }

  /**
   * unbind clears every field that bind assigns and nothing else. A field added to bind needs a
   * matching null here, or the target keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.heightStatusBar = null;
    target.toolbar = null;
    target.vMonday = null;
    target.vTuesday = null;
    target.vWednesday = null;
    target.vThursday = null;
    target.vFriday = null;
    target.vSaturday = null;
    target.vSunday = null;
    target.tvMonday = null;
    target.tvDateMonday = null;
    target.tvTuesday = null;
    target.tvDateTuesday = null;
    target.tvWednesday = null;
    target.tvDateWednesday = null;
    target.tvThursday = null;
    target.tvDateThursday = null;
    target.tvFriday = null;
    target.tvDateFriday = null;
    target.tvSaturday = null;
    target.tvDateSaturday = null;
    target.tvSunday = null;
    target.tvDateSunday = null;
    target.vpMenuDay = null;
    target.ivMonday = null;
    target.ivTuesday = null;
    target.ivWednesday = null;
    target.ivThursday = null;
    target.ivFriday = null;
    target.ivSaturday = null;
    target.ivSunday = null;
    target.llDate = null;
    target.llNoMenu = null;
    target.rcSelectClass = null;
    target.tvClassName = null;
    target.lnTitleToolbar = null;
    target.ivBack = null;
    target.vBackground = null;
    target.lnSelectClass = null;
  }
}
