/*
 * Connects ten view fields of SearchAdvanceCompanyActivity to views found by ID in the inflated
 * layout, and clears them again. bind looks up each ID through the ButterKnife Finder and casts
 * the view to the field's declared type. unbind sets every one of those fields back to null, and
 * the activity triggers it from onDestroy through ButterKnife.unbind. The location spinner field
 * is not handled here; the activity looks it up itself.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * Lớp gán các view của {@link SearchAdvanceCompanyActivity} thông qua ButterKnife
 */
public class SearchAdvanceCompanyActivity$$ViewBinder<T extends SearchAdvanceCompanyActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Writes straight into the activity's package-private fields, so those fields must stay
     * non-private and in this package. The quoted text in each call names the field in the error
     * raised when a required view is absent from the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        // vSeparate is declared as a plain View, so it needs no castView step.
        target.vSeparate = (View) finder.findRequiredView(source, R.id.vSeparate, "field 'vSeparate'");
        target.ivBackArow = finder.castView((View) finder.findRequiredView(source, R.id.ivBackArow, "field 'ivBackArow'"), R.id.ivBackArow, "field 'ivBackArow'");
        target.imbCompanyClear = finder.castView((View) finder.findRequiredView(source, R.id.imbCompanyClear, "field 'imbCompanyClear'"), R.id.imbCompanyClear, "field 'imbCompanyClear'");
        target.edUnit = finder.castView((View) finder.findRequiredView(source, R.id.edUnit, "field 'edUnit'"), R.id.edUnit, "field 'edUnit'");
        target.ivClearUnit = finder.castView((View) finder.findRequiredView(source, R.id.ivClearUnit, "field 'ivClearUnit'"), R.id.ivClearUnit, "field 'ivClearUnit'");
        target.lnClearUnit = finder.castView((View) finder.findRequiredView(source, R.id.lnClearUnit, "field 'lnClearUnit'"), R.id.lnClearUnit, "field 'lnClearUnit'");
        target.ivDropdown = finder.castView((View) finder.findRequiredView(source, R.id.ivDropdown, "field 'ivDropdown'"), R.id.ivDropdown, "field 'ivDropdown'");
        target.lnUnit = finder.castView((View) finder.findRequiredView(source, R.id.lnUnit, "field 'lnUnit'"), R.id.lnUnit, "field 'lnUnit'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, any use of these fields sees null, so nothing may touch them once the
        // activity has been destroyed.
        target.toolbar = null;
        target.rvData = null;
        target.vSeparate = null;
        target.ivBackArow = null;
        target.imbCompanyClear = null;
        target.edUnit = null;
        target.ivClearUnit = null;
        target.lnClearUnit = null;
        target.ivDropdown = null;
        target.lnUnit = null;
    }
}
