/*
 * Fills the two TextViews of an ItemCompanyBinder, tvNameSchool and tvCompany, from the source
 * view; unbind clears them once and throws IllegalStateException if called again.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;

public class ItemCompanyBinder_ViewBinding implements Unbinder {
    private ItemCompanyBinder target;

    public ItemCompanyBinder_ViewBinding(ItemCompanyBinder target, View source) {
        this.target = target;

        // Both ids must be present in source as TextViews, or the lookup throws
        // IllegalStateException naming the field.
        target.tvNameSchool = Utils.findRequiredViewAsType(source, R.id.tvNameSchool, "field 'tvNameSchool'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemCompanyBinder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameSchool = null;
        target.tvCompany = null;
    }
}
