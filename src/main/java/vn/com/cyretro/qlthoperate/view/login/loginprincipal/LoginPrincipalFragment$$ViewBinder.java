/*
 * Connects the login layout's views to the fields of a LoginPrincipalFragment and detaches them
 * again. bind looks up each view by its id in source with findRequiredView, casts it to the
 * field's type with castView and stores it on the target. unbind sets the same eighteen fields
 * back to null. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two calls. The string passed with
 * each id names the field, so a failed lookup or cast can report which field it was.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * T is bounded by LoginPrincipalFragment, so the binder can write the fragment's package-private
 * view fields directly. It keeps no state of its own, so one instance can bind any number of
 * targets.
 */
public class LoginPrincipalFragment$$ViewBinder<T extends LoginPrincipalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view here is required. findRequiredView fails instead of returning null when
        // source lacks the id, so a layout missing any of these ids stops binding at that lookup
        // and leaves the later fields unset.
        view = finder.findRequiredView(source, R.id.edPhone, "field 'edPhone'");
        target.edPhone = finder.castView(view, R.id.edPhone, "field 'edPhone'");
        view = finder.findRequiredView(source, R.id.imbPhoneClear, "field 'imbPhoneClear'");
        target.imbPhoneClear = finder.castView(view, R.id.imbPhoneClear, "field 'imbPhoneClear'");
        view = finder.findRequiredView(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
        target.tvPhoneAlert = finder.castView(view, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
        view = finder.findRequiredView(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
        target.lnPhoneAlert = finder.castView(view, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
        view = finder.findRequiredView(source, R.id.edPassword, "field 'edPassword'");
        target.edPassword = finder.castView(view, R.id.edPassword, "field 'edPassword'");
        view = finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'");
        target.imbEye = finder.castView(view, R.id.imbEye, "field 'imbEye'");
        view = finder.findRequiredView(source, R.id.tvPasswordAlert, "field 'tvPasswordAlert'");
        target.tvPasswordAlert = finder.castView(view, R.id.tvPasswordAlert, "field 'tvPasswordAlert'");
        view = finder.findRequiredView(source, R.id.lnPasswordAlert, "field 'lnPasswordAlert'");
        target.lnPasswordAlert = finder.castView(view, R.id.lnPasswordAlert, "field 'lnPasswordAlert'");
        view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
        target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
        view = finder.findRequiredView(source, R.id.lnSupport, "field 'lnSupport'");
        target.lnSupport = finder.castView(view, R.id.lnSupport, "field 'lnSupport'");
        view = finder.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword'");
        target.tvForgetPassword = finder.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'");
        view = finder.findRequiredView(source, R.id.tvLabelCopyRight, "field 'tvLabelCopyRight'");
        target.tvLabelCopyRight = finder.castView(view, R.id.tvLabelCopyRight, "field 'tvLabelCopyRight'");
        view = finder.findRequiredView(source, R.id.imbCityClear, "field 'imbCityClear'");
        target.imbCityClear = finder.castView(view, R.id.imbCityClear, "field 'imbCityClear'");
        view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
        view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
        target.lnContent = finder.castView(view, R.id.lnContent, "field 'lnContent'");
        view = finder.findRequiredView(source, R.id.tvCompanyAlert, "field 'tvCompanyAlert'");
        target.tvCompanyAlert = finder.castView(view, R.id.tvCompanyAlert, "field 'tvCompanyAlert'");
        view = finder.findRequiredView(source, R.id.lnCompany, "field 'lnCompany'");
        target.lnCompany = finder.castView(view, R.id.lnCompany, "field 'lnCompany'");
        // The layout id spnSearchLocation differs from the field name spinnerSearchLocation, and
        // the description string uses the field name. The company spinner is not bound here; the
        // fragment assigns it with findViewById in initViews.
        view = finder.findRequiredView(source, R.id.spnSearchLocation, "field 'spinnerSearchLocation'");
        target.spinnerSearchLocation = finder.castView(view, R.id.spnSearchLocation, "field 'spinnerSearchLocation'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the fragment drops its references to the destroyed
        // view hierarchy. Any listener or callback that reads these fields after this point sees
        // null.
        target.edPhone = null;
        target.imbPhoneClear = null;
        target.tvPhoneAlert = null;
        target.lnPhoneAlert = null;
        target.edPassword = null;
        target.imbEye = null;
        target.tvPasswordAlert = null;
        target.lnPasswordAlert = null;
        target.tvLogin = null;
        target.lnSupport = null;
        target.tvForgetPassword = null;
        target.tvLabelCopyRight = null;
        target.imbCityClear = null;
        target.viewRoot = null;
        target.lnContent = null;
        target.tvCompanyAlert = null;
        target.lnCompany = null;
        target.spinnerSearchLocation = null;
    }
}
