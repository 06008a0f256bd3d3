/*
 * Binds a LoginDepartmentOfEducationFragment's layout by looking up the required EditText with id
 * edCompany in the source view and checking its type; unbind keeps no target and always throws
 * IllegalStateException.
 */
package vn.com.cyretro.qlthoperate.view.login.logindepartmentofeducation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;

public class LoginDepartmentOfEducationFragment_ViewBinding implements Unbinder {
    public LoginDepartmentOfEducationFragment_ViewBinding(LoginDepartmentOfEducationFragment target, View source) {
        EditText edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
        throw null;
    }

    @Override
    public void unbind() {
        // No target or field is held, so there is nothing to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
