/*
 * Looks up eleven views of a DailyActivity by id and writes them into its package-visible fields,
 * casting each one to the field's type; unbind sets the same eleven fields back to null.
 * findRequiredView fails when an id is absent from the source, and the quoted field name goes into
 * that failure's message.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DailyActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.DailyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is followed by its own assignment, so the shared view variable only ever
        // holds the current lookup's result.
        view = finder.findRequiredView(source,
                R.id.ccvCalendar, "field 'ccvCalendar'");
        // castView converts the found view to the type of ccvCalendar, the calendar layout whose
        // date selection the activity listens to.
        target.ccvCalendar = finder.castView(view,
                R.id.ccvCalendar, "field 'ccvCalendar'");
        view = finder.findRequiredView(source,
                R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view,
                R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source,
                R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view,
                R.id.mSwipe, "field 'mSwipe'");
        view = finder.findRequiredView(source,
                R.id.heightStatusBar, "field 'heightStatusBar'");
        // heightStatusBar and vBackground are declared as plain View, so the found view is
        // assigned directly with no cast; vBackground below is handled the same way.
        target.heightStatusBar = view;
        view = finder.findRequiredView(source,
                R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view,
                R.id.ivBack, "field 'ivBack'");
        view = finder.findRequiredView(source,
                R.id.tvClassName, "field 'tvClassName'");
        target.tvClassName = finder.castView(view,
                R.id.tvClassName, "field 'tvClassName'");
        view = finder.findRequiredView(source,
                R.id.lnTitleToolbar, "field 'lnTitleToolbar'");
        target.lnTitleToolbar = finder.castView(view,
                R.id.lnTitleToolbar, "field 'lnTitleToolbar'");
        view = finder.findRequiredView(source,
                R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view,
                R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source,
                R.id.rcSelectClass, "field 'rcSelectClass'");
        target.rcSelectClass = finder.castView(view,
                R.id.rcSelectClass, "field 'rcSelectClass'");
        view = finder.findRequiredView(source,
                R.id.vBackground, "field 'vBackground'");
        target.vBackground = view;
        view = finder.findRequiredView(source,
                R.id.lnSelectClass, "field 'lnSelectClass'");
        target.lnSelectClass = finder.castView(view,
                R.id.lnSelectClass, "field 'lnSelectClass'");
    }

    /**
     * Must clear every field bound above so the activity keeps no references to its views after
     * unbinding; a field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.ccvCalendar = null;
        target.rvData = null;
        target.mSwipe = null;
        target.heightStatusBar = null;
        target.ivBack = null;
        target.tvClassName = null;
        target.lnTitleToolbar = null;
        target.toolbar = null;
        target.rcSelectClass = null;
        target.vBackground = null;
        target.lnSelectClass = null;
    }
}
