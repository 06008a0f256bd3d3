/*
 * Binding helper for DailyActivitiesAdapter that requires an rcData RecyclerView in the source
 * view but stores no target, so unbind reports the bindings as already cleared on every call.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;

public class DailyActivitiesAdapter_ViewBinding implements Unbinder {
  public DailyActivitiesAdapter_ViewBinding(DailyActivitiesAdapter target, View source) {
    Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
    // The view is looked up, but binding always fails afterwards.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
