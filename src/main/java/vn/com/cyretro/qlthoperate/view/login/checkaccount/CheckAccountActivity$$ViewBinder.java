/*
 * Generated ButterKnife binder for CheckAccountActivity. bind looks up eight required views by id
 * in the source, casts each one to its field's type, and assigns it to the matching activity
 * field. unbind sets the same eight fields back to null. A new bound view field on the activity
 * needs both a lookup pair in bind and a null reset in unbind.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class CheckAccountActivity$$ViewBinder<T extends CheckAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if an id is missing from the source's view hierarchy, so every
        // id listed here must exist there; the quoted string names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.edPhone, "field 'edPhone'");
        target.edPhone = finder.castView(view, R.id.edPhone, "field 'edPhone'");
        view = finder.findRequiredView(source, R.id.ivClearPhone, "field 'ivClearPhone'");
        target.ivClearPhone = finder.castView(view, R.id.ivClearPhone, "field 'ivClearPhone'");
        view = finder.findRequiredView(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
        target.tvPhoneAlert = finder.castView(view, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
        view = finder.findRequiredView(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
        target.lnPhoneAlert = finder.castView(view, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
        view = finder.findRequiredView(source, R.id.tvContinues, "field 'tvContinues'");
        target.tvContinues = finder.castView(view, R.id.tvContinues, "field 'tvContinues'");
        view = finder.findRequiredView(source, R.id.ivBackArow, "field 'ivBackArow'");
        target.ivBackArow = finder.castView(view, R.id.ivBackArow, "field 'ivBackArow'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, any code that still reads these fields gets null.
        target.toolbar = null;
        target.edPhone = null;
        target.ivClearPhone = null;
        target.tvPhoneAlert = null;
        target.lnPhoneAlert = null;
        target.tvContinues = null;
        target.ivBackArow = null;
        target.tvTitle = null;
    }
}
