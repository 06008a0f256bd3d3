/*
 * Connects the 19 package-private view fields of LoginDepartmentOfEducationFragment to the views
 * of its inflated layout, and clears them again. bind looks up each resource id in source with
 * findRequiredView, then casts the result with castView to the field's declared type. The quoted
 * field name is the text ButterKnife uses in its error when a view is missing or has the wrong
 * type. unbind sets the same 19 fields to null. The fragment calls ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView, so the fields hold views only between
 * those two calls.
 */
package vn.com.cyretro.qlthoperate.view.login.logindepartmentofeducation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * ButterKnife finds this binder by its class name, the target's name plus $$ViewBinder, so
 * renaming or moving the fragment requires the same change here. T is bounded by the fragment so
 * the field writes below compile.
 */
public class LoginDepartmentOfEducationFragment$$ViewBinder<T extends LoginDepartmentOfEducationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local holds each looked-up view in turn before it is cast and stored.
        View view;
        // findRequiredView fails rather than returning null when the id is absent, so every id
        // here must exist in the layout the fragment inflates.
        view = (View) finder.findRequiredView(source, R.id.edCompany, "field 'edCompany'");
        // castView checks the view against the field type, here EditText; a layout change to
        // another widget class makes binding fail at this line.
        target.edCompany = (EditText) finder.castView(view, R.id.edCompany, "field 'edCompany'");
        view = (View) finder.findRequiredView(source, R.id.imbCompanyClear, "field 'imbCompanyClear'");
        target.imbCompanyClear = (ImageView) finder.castView(view, R.id.imbCompanyClear, "field 'imbCompanyClear'");
        view = (View) finder.findRequiredView(source, R.id.imbArrow, "field 'imbArrow'");
        target.imbArrow = (ImageView) finder.castView(view, R.id.imbArrow, "field 'imbArrow'");
        view = (View) finder.findRequiredView(source, R.id.imbSearchQuick, "field 'imbSearchQuick'");
        target.imbSearchQuick = (ImageView) finder.castView(view, R.id.imbSearchQuick, "field 'imbSearchQuick'");
        view = (View) finder.findRequiredView(source, R.id.tvCompanyAlert, "field 'tvCompanyAlert'");
        target.tvCompanyAlert = (TextView) finder.castView(view, R.id.tvCompanyAlert, "field 'tvCompanyAlert'");
        // lnCompany is the company alert row that the fragment's company watcher and focus
        // listener show and hide.
        view = (View) finder.findRequiredView(source, R.id.lnCompany, "field 'lnCompany'");
        target.lnCompany = (LinearLayout) finder.castView(view, R.id.lnCompany, "field 'lnCompany'");
        view = (View) finder.findRequiredView(source, R.id.edPhone, "field 'edPhone'");
        target.edPhone = (EditText) finder.castView(view, R.id.edPhone, "field 'edPhone'");
        view = (View) finder.findRequiredView(source, R.id.imbPhoneClear, "field 'imbPhoneClear'");
        target.imbPhoneClear = (ImageView) finder.castView(view, R.id.imbPhoneClear, "field 'imbPhoneClear'");
        view = (View) finder.findRequiredView(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
        target.tvPhoneAlert = (TextView) finder.castView(view, R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
        // The phone alert row is toggled by the phone watcher, the phone focus listener and
        // checkPhoneAlert.
        view = (View) finder.findRequiredView(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
        target.lnPhoneAlert = (LinearLayout) finder.castView(view, R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
        view = (View) finder.findRequiredView(source, R.id.edPassword, "field 'edPassword'");
        target.edPassword = (EditText) finder.castView(view, R.id.edPassword, "field 'edPassword'");
        view = (View) finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'");
        target.imbEye = (ImageView) finder.castView(view, R.id.imbEye, "field 'imbEye'");
        view = (View) finder.findRequiredView(source, R.id.tvPasswordAlert, "field 'tvPasswordAlert'");
        target.tvPasswordAlert = (TextView) finder.castView(view, R.id.tvPasswordAlert, "field 'tvPasswordAlert'");
        // The password alert row is shared by the empty-field and too-short messages in the
        // fragment.
        view = (View) finder.findRequiredView(source, R.id.lnPasswordAlert, "field 'lnPasswordAlert'");
        target.lnPasswordAlert = (LinearLayout) finder.castView(view, R.id.lnPasswordAlert, "field 'lnPasswordAlert'");
        view = (View) finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
        target.tvLogin = (TextView) finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
        view = (View) finder.findRequiredView(source, R.id.lnSupport, "field 'lnSupport'");
        target.lnSupport = (LinearLayout) finder.castView(view, R.id.lnSupport, "field 'lnSupport'");
        view = (View) finder.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword'");
        target.tvForgetPassword = (TextView) finder.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'");
        view = (View) finder.findRequiredView(source, R.id.tvIntroMisaId, "field 'tvIntroMisaId'");
        target.tvIntroMisaId = (TextView) finder.castView(view, R.id.tvIntroMisaId, "field 'tvIntroMisaId'");
        // tvLabelCopyRight is bound but no listener is attached to it in the fragment.
        view = (View) finder.findRequiredView(source, R.id.tvLabelCopyRight, "field 'tvLabelCopyRight'");
        target.tvLabelCopyRight = (TextView) finder.castView(view, R.id.tvLabelCopyRight, "field 'tvLabelCopyRight'");
    }

    /**
     * Every field set in bind must also be cleared here, or the fragment keeps references to views
     * after its view hierarchy is destroyed.
     */
    @Override
    public void unbind(T target) {
        target.edCompany = null;
        target.imbCompanyClear = null;
        target.imbArrow = null;
        target.imbSearchQuick = null;
        target.tvCompanyAlert = null;
        target.lnCompany = null;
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
        target.tvIntroMisaId = null;
        target.tvLabelCopyRight = null;
    }
}
