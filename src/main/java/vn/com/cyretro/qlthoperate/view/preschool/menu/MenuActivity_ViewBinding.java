/*
 * Wires thirty-nine views of a MenuActivity layout to the activity's fields and releases them
 * again. The constructor resolves each id in the source view and writes the result straight onto
 * the target. unbind clears its own target reference, then sets every one of those fields to null
 * in the same order. For each weekday the bound views are a v field, a tv field, a tvDate field
 * and an iv field. Besides these, a ViewPager is bound, along with a class-selection area made up
 * of a RecyclerView, a label and a back button. Calls must run construction first, then one
 * unbind; a second unbind throws.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.BindingUtils;

import vn.com.cyretro.qlthoperate.R;

public class MenuActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MenuActivity target;

  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // heightStatusBar, like the day v and iv fields, is bound with no class argument, so no view
    // type is requested for it.
    target.heightStatusBar = BindingUtils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    // The toolbar id is requested as a LinearLayout here. The other activities in this document
    // ask for a CustomToolbar under the same id name.
    target.toolbar = BindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The seven v-day fields are bound in Monday-to-Sunday order without a type argument. Only the
    // tv fields below are requested as TextView.
    target.vMonday = BindingUtils.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
    target.vTuesday = BindingUtils.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
    target.vWednesday = BindingUtils.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
    target.vThursday = BindingUtils.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
    target.vFriday = BindingUtils.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
    target.vSaturday = BindingUtils.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
    target.vSunday = BindingUtils.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
    // Each weekday has two labels, tv<Day> and tvDate<Day>, bound in pairs from Monday to Sunday.
    // Adding a day-specific view means adding both its lookup here and its null assignment in
    // unbind.
    target.tvMonday = BindingUtils.findRequiredViewAsType(source, R.id.tvMonday, "field 'tvMonday'", TextView.class);
    target.tvDateMonday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateMonday, "field 'tvDateMonday'", TextView.class);
    target.tvTuesday = BindingUtils.findRequiredViewAsType(source, R.id.tvTuesday, "field 'tvTuesday'", TextView.class);
    target.tvDateTuesday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateTuesday, "field 'tvDateTuesday'", TextView.class);
    target.tvWednesday = BindingUtils.findRequiredViewAsType(source, R.id.tvWednesday, "field 'tvWednesday'", TextView.class);
    target.tvDateWednesday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateWednesday, "field 'tvDateWednesday'", TextView.class);
    target.tvThursday = BindingUtils.findRequiredViewAsType(source, R.id.tvThursday, "field 'tvThursday'", TextView.class);
    target.tvDateThursday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateThursday, "field 'tvDateThursday'", TextView.class);
    target.tvFriday = BindingUtils.findRequiredViewAsType(source, R.id.tvFriday, "field 'tvFriday'", TextView.class);
    target.tvDateFriday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateFriday, "field 'tvDateFriday'", TextView.class);
    target.tvSaturday = BindingUtils.findRequiredViewAsType(source, R.id.tvSaturday, "field 'tvSaturday'", TextView.class);
    target.tvDateSaturday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateSaturday, "field 'tvDateSaturday'", TextView.class);
    target.tvSunday = BindingUtils.findRequiredViewAsType(source, R.id.tvSunday, "field 'tvSunday'", TextView.class);
    target.tvDateSunday = BindingUtils.findRequiredViewAsType(source, R.id.tvDateSunday, "field 'tvDateSunday'", TextView.class);
    // vpMenuDay is the only ViewPager bound; it sits between the labels and the iv fields in both
    // the lookup list and the release list.
    target.vpMenuDay = BindingUtils.findRequiredViewAsType(source, R.id.vpMenuDay, "field 'vpMenuDay'", ViewPager.class);
    // Like the v-day fields, the seven iv-day fields are bound without a type, so nothing here
    // requests them as ImageView, whereas ivBack below is requested as one.
    target.ivMonday = BindingUtils.findRequiredView(source, R.id.ivMonday, "field 'ivMonday'");
    target.ivTuesday = BindingUtils.findRequiredView(source, R.id.ivTuesday, "field 'ivTuesday'");
    target.ivWednesday = BindingUtils.findRequiredView(source, R.id.ivWednesday, "field 'ivWednesday'");
    target.ivThursday = BindingUtils.findRequiredView(source, R.id.ivThursday, "field 'ivThursday'");
    target.ivFriday = BindingUtils.findRequiredView(source, R.id.ivFriday, "field 'ivFriday'");
    target.ivSaturday = BindingUtils.findRequiredView(source, R.id.ivSaturday, "field 'ivSaturday'");
    target.ivSunday = BindingUtils.findRequiredView(source, R.id.ivSunday, "field 'ivSunday'");
    // The remaining lookups cover the date row, the no-menu container and the class-selection
    // section. rcSelectClass is requested as a RecyclerView, tvClassName as a TextView and ivBack
    // as an ImageView, while vBackground is untyped.
    target.llDate = BindingUtils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.llNoMenu = BindingUtils.findRequiredViewAsType(source, R.id.llNoMenu, "field 'llNoMenu'", LinearLayout.class);
    target.rcSelectClass = BindingUtils.findRequiredViewAsType(source, R.id.rcSelectClass, "field 'rcSelectClass'", RecyclerView.class);
    target.tvClassName = BindingUtils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.lnTitleToolbar = BindingUtils.findRequiredViewAsType(source, R.id.lnTitleToolbar, "field 'lnTitleToolbar'", LinearLayout.class);
    target.ivBack = BindingUtils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.vBackground = BindingUtils.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.lnSelectClass = BindingUtils.findRequiredViewAsType(source, R.id.lnSelectClass, "field 'lnSelectClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the stored reference be cleared before the thirty-nine fields are
    // released, so any later call fails the null check on the next line.
    MenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, releasing the activity's references
    // to its views. A field bound above but left out here would keep holding its view after
    // unbind.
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
