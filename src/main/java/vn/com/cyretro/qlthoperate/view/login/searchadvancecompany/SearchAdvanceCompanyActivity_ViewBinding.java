/*
 * Connects a SearchAdvanceCompanyActivity to its toolbar, result list, unit input with its clear
 * and dropdown controls, and related views. The constructor fills ten fields from required views
 * in the source view; unbind nulls them and releases the activity, after which a further unbind
 * throws.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;

public class SearchAdvanceCompanyActivity_ViewBinding implements Unbinder {
    private SearchAdvanceCompanyActivity target;

    public SearchAdvanceCompanyActivity_ViewBinding(SearchAdvanceCompanyActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        // vSeparate is fetched with findRequiredView, which checks that the view is present but
        // not its type, so the field holds a plain View.
        target.vSeparate = Utils.findRequiredView(source, R.id.vSeparate, "field 'vSeparate'");
        target.ivBackArow = Utils.findRequiredViewAsType(source, R.id.ivBackArow, "field 'ivBackArow'", ImageView.class);
        target.imbCompanyClear = Utils.findRequiredViewAsType(source, R.id.imbCompanyClear, "field 'imbCompanyClear'", ImageView.class);
        // edUnit must be an EditText; a missing id or a different view type throws
        // IllegalStateException naming the field.
        target.edUnit = Utils.findRequiredViewAsType(source, R.id.edUnit, "field 'edUnit'", EditText.class);
        target.ivClearUnit = Utils.findRequiredViewAsType(source, R.id.ivClearUnit, "field 'ivClearUnit'", ImageView.class);
        target.lnClearUnit = Utils.findRequiredViewAsType(source, R.id.lnClearUnit, "field 'lnClearUnit'", LinearLayout.class);
        target.ivDropdown = Utils.findRequiredViewAsType(source, R.id.ivDropdown, "field 'ivDropdown'", ImageView.class);
        target.lnUnit = Utils.findRequiredViewAsType(source, R.id.lnUnit, "field 'lnUnit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchAdvanceCompanyActivity target = this.target;
        // Guards against a second unbind, since target is null once cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected; the activity must not use them
        // after unbind.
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
