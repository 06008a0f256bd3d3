/*
 * Looks up the view with id rcData in the given source and stores it, cast, in the adapter's
 * rcData field; unbind clears that field so the adapter no longer holds the view.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DailyActivitiesAdapter$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.DailyActivitiesAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source,
                R.id.rcData, "field 'rcData'");
        target.rcData = finder.castView(view,
                R.id.rcData, "field 'rcData'");
    }

    @Override public void unbind(T target) {
        target.rcData = null;
    }
}
