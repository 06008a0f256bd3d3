/*
 * Drives a login form with company, phone and password fields, plus links to forgot-password,
 * support and an external account page. initData registers listeners on the views that ButterKnife
 * bound in onCreateView, so the fields must be bound before addEvents runs. The text watchers show
 * a clear or eye button while a field has text, and show that field's alert row while it is empty.
 * The focus listeners show an alert row when an empty field loses focus. login checks for a
 * non-empty phone and a password of at least 7 characters. On failure it fills the shared alert
 * rows through checkPasswordAlert and checkPhoneAlert; otherwise it hides both rows and warns when
 * there is no network.
 */
package vn.com.cyretro.qlthoperate.view.login.logindepartmentofeducation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseMvpFragment;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.forgetpassword.ForgetPasswordActivity;
import vn.com.cyretro.qlthoperate.view.support.SupportActivity;

public class LoginDepartmentOfEducationFragment extends BaseMvpFragment<DepartmentOfEducationLoginPresenterImpl> implements
        DepartmentOfEducationLoginPresenter {

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen; its ids must include every id the ViewBinder looks up.
        return R.layout.login_department_of_education;
    }

    /**
     * Left empty; view setup happens through ButterKnife in onCreateView and listener setup in
     * initData.
     */
    @Override
    protected void initViews(View view) {

    }
    /**
     * These fields are package-private because LoginDepartmentOfEducationFragment$$ViewBinder
     * assigns them directly; they are null outside the bind/unbind window.
     */
    EditText edCompany;
    ImageView imbCompanyClear;
    ImageView imbArrow;
    ImageView imbSearchQuick;
    TextView tvCompanyAlert;
    LinearLayout lnCompany;
    EditText edPhone;
    ImageView imbPhoneClear;
    TextView tvPhoneAlert;
    LinearLayout lnPhoneAlert;
    EditText edPassword;
    ImageView imbEye;
    TextView tvPasswordAlert;
    LinearLayout lnPasswordAlert;
    TextView tvLogin;
    LinearLayout lnSupport;
    TextView tvForgetPassword;
    TextView tvIntroMisaId;
    TextView tvLabelCopyRight;

    /**
     * Starts false, meaning the password is masked; togglePasswordClickListener reads this flag
     * and then flips it.
     */
    boolean isPasswordVisible;

    @Override
    protected DepartmentOfEducationLoginPresenterImpl createPresenter() {
        // The presenter is given this fragment as its view.
        return new DepartmentOfEducationLoginPresenterImpl(LoginDepartmentOfEducationFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because it needs the returned view to look up
        // the ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, so listeners must not run against
        // these fields afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initData() {
        try {
            // addEvents catches its own exceptions, so this outer catch only sees failures outside
            // it.
            addEvents();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * add event
     */
    private void addEvents() {
        try {
            // Each input gets a text watcher and a focus listener that share its clear button and
            // alert row, so the row's visibility depends on whichever event came last.
            edCompany.addTextChangedListener(companyTextWatcher);
            edCompany.setOnFocusChangeListener(companyFocusListener);
            imbCompanyClear.setOnClickListener(clearCompanyClickListener);
            edPhone.addTextChangedListener(phoneTextWatcher);
            edPhone.setOnFocusChangeListener(phoneFocusListener);
            imbPhoneClear.setOnClickListener(clearPhoneClickListener);
            edPassword.addTextChangedListener(passwordTextWatcher);
            edPassword.setOnFocusChangeListener(passwordFocusListener);
            imbEye.setOnClickListener(togglePasswordClickListener);
            tvLogin.setOnClickListener(loginClickListener);
            tvForgetPassword.setOnClickListener(forgetPasswordClickListener);
            // The keyboard's Done action on the password field runs the same login as the button;
            // returning true consumes the action, and any other action returns false so the
            // default handling still runs.
            edPassword.setOnEditorActionListener(
                    (v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            login();
                            return true;
                        }
                        return false;
                    });
            lnSupport.setOnClickListener(supportClickListener);
            tvIntroMisaId.setOnClickListener(introMisaIdClick);
            imbSearchQuick.setOnClickListener(v -> {});

        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity addEvent");
        }
    }
    private View.OnClickListener loginClickListener = (v -> {
        try {
            // The tap and the Done action share login(), so validation stays the same for both.
            login();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity onClick");
        }
    });
    /**
     * open activity forgal password
     */
    private View.OnClickListener forgetPasswordClickListener = (v -> {
        try {
            // The tapped view is passed to disableView before ForgetPasswordActivity is started.
            MISACommon.disableView(v);
            Intent intent = new Intent(getContext(), ForgetPasswordActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity onClick");
        }
    });

    /**
     * handle show/hide password
     */
    private View.OnClickListener togglePasswordClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // A null transformation method shows the password as plain text, and the icon
                // switches to the hide icon; the else branch masks the field again and restores
                // the eye icon.
                if(!isPasswordVisible) {
                    edPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide_v4));
                } else {
                    edPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_v4));
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                edPassword.setSelection(edPassword.getText().length());
                // The flag is flipped only after the view is updated, so the next tap takes the
                // opposite branch.
                isPasswordVisible = !isPasswordVisible;
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };

    /**
     * handle event company text change
     */
    private TextWatcher companyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Typing "A" shows the clear button and hides the company alert row; INVISIBLE
                // keeps the row's space so the layout does not shift. Clearing the text hides the
                // button with GONE and shows the row again.
                if(edCompany.getText() != null && edCompany.getText().toString().length() > 0) {
                    imbCompanyClear.setVisibility(View.VISIBLE);
                    lnCompany.setVisibility(View.INVISIBLE);
                } else {
                    imbCompanyClear.setVisibility(View.GONE);
                    lnCompany.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * handle event phone text change
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Same rule as the company field, using the phone clear button and the phone alert
                // row.
                if(edPhone.getText() != null && edPhone.getText().toString().length() > 0) {
                    imbPhoneClear.setVisibility(View.VISIBLE);
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                } else {
                    imbPhoneClear.setVisibility(View.GONE);
                    lnPhoneAlert.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * handle event click clear company
     */
    private View.OnClickListener clearCompanyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Setting empty text fires companyTextWatcher, which hides the clear button and
                // shows the company alert row.
                edCompany.setText("");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * handle event click clear phone
     */
    private View.OnClickListener clearPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Emptying the phone field fires phoneTextWatcher, which hides the clear button
                // and shows the phone alert row.
                edPhone.setText("");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * handle password text change
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Runs in afterTextChanged, unlike the other two watchers, so the eye button
                // appears only once the password has at least one character.
                if(edPassword.getText() != null && edPassword.getText().toString().length() > 0) {
                    imbEye.setVisibility(View.VISIBLE);
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                } else {
                    imbEye.setVisibility(View.GONE);
                    lnPasswordAlert.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    /**
     * handle password focus change
     */
    private View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // The alert appears only when the field loses focus while empty; gaining focus
                // always hides it, even when the field is still empty.
                if(!hasFocus && MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                    lnPasswordAlert.setVisibility(View.VISIBLE);
                } else {
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * handle company focus change
     */
    private View.OnFocusChangeListener companyFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // Same focus rule for the company field and its alert row.
                if(!hasFocus && MISACommon.isNullOrEmpty(edCompany.getText().toString())) {
                    lnCompany.setVisibility(View.VISIBLE);
                } else {
                    lnCompany.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * handle phone focus change
     */
    private View.OnFocusChangeListener phoneFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // Same focus rule for the phone field and its alert row.
                if(!hasFocus && MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                    lnPhoneAlert.setVisibility(View.VISIBLE);
                } else {
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * kiem tra phone
     */
    private void checkPhoneAlert() {
        try {
            // The alert text is set before the row is shown, because the row may still hold a
            // message written by earlier code.
            if (MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                tvPhoneAlert.setText(getResources().getString(R.string.empty_infor_alert));
                lnPhoneAlert.setVisibility(View.VISIBLE);
            } else {
                lnPhoneAlert.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " RegisterActivity checkShowHidePhoneAlert");
        }
    }

    /**
     * check alert password
     */
    private void checkPasswordAlert() {
        // There is no try here, so exceptions reach login's catch. Examples: "" shows the
        // empty-field text, "abc123" (6 characters) shows the length text, and "abcdefg" (7
        // characters) hides the row.
        if (!MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
            if (edPassword.getText().toString().length() < 7) {
                tvPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                lnPasswordAlert.setVisibility(View.VISIBLE);
            } else {
                lnPasswordAlert.setVisibility(View.INVISIBLE);
            }
        } else {
            tvPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
            lnPasswordAlert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Login
     */
    private void login() {
        try {
            // Any one failing check runs both alert methods, so a single tap refreshes both rows.
            // For example, phone "0912" with password "abc" still shows the length alert, and the
            // phone row is hidden.
            if (MISACommon.isNullOrEmpty(edPhone.getText().toString()) || MISACommon.isNullOrEmpty(edPassword.getText().toString())
                    || (edPassword.getText().toString().length() < 7)) {
                checkPasswordAlert();
                checkPhoneAlert();
            } else {
                    // Both checks passed, so both alert rows are hidden before the network check.
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                // When there is no network, the user sees a toast and nothing else happens.
                if (!MISACommon.checkNetwork(getActivity())) {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity loginAction");
        }
    }


    /**
     * open account intro page in browser
     */
    private View.OnClickListener introMisaIdClick = (v -> {
        // ACTION_VIEW with a web Uri hands the page to whatever browser app handles it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.example"));
        startActivity(browserIntent);
    });
    /**
     * open support screen
     */
    private View.OnClickListener supportClickListener = (v -> {
        // Opens SupportActivity from the support row; unlike the forgot-password link, the tapped
        // view is not passed to disableView first.
        Intent intent = new Intent(getContext(),
                SupportActivity.class);
        startActivity(intent);
    });
}
