/*
 * Looks up nine views by id in the activity's inflated layout and stores them in
 * SchoolfeeActivity's fields, casting each one to its field's type. unbind sets all nine back to
 * null. Every lookup is required, so if the layout lacks any of these ids, bind fails instead of
 * leaving a field null.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class SchoolfeeActivity$$ViewBinder<T extends SchoolfeeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.spinner1 = finder.castView((View) finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'"), R.id.spinner1, "field 'spinner1'");
        target.spinner2 = finder.castView((View) finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'"), R.id.spinner2, "field 'spinner2'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // heightStatusBar is declared as a plain View, so the view that is found is stored without
        // a cast.
        target.heightStatusBar = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.llToolBar = finder.castView((View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
        target.spinner3 = finder.castView((View) finder.findRequiredView(source, R.id.spinner3, "field 'spinner3'"), R.id.spinner3, "field 'spinner3'");
        target.lnNoData = finder.castView((View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
        target.bottomsheet = finder.castView((View) finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'"), R.id.bottomsheet, "field 'bottomsheet'");
    }

    /**
     * Clearing all nine fields drops the activity's references to views from a layout that is no
     * longer bound.
     */
    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.spinner1 = null;
        target.spinner2 = null;
        target.toolbar = null;
        target.heightStatusBar = null;
        target.llToolBar = null;
        target.spinner3 = null;
        target.lnNoData = null;
        target.bottomsheet = null;
    }
}
