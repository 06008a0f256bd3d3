/*
 * Screen where a teacher sets a new password after OTP verification. It reads the OTP transaction
 * and the company code from the launching intent, checks both password fields locally, and then
 * hands a ResetPasswordTeacherParam to the presenter. The presenter answers through the view
 * callbacks. Each callback closes the loading dialog, and then either reports failure or caches
 * the password and restarts at the login screen. Leaving by the back arrow or by system back posts
 * an EventBack on EventBus. All handlers look up their views through findCachedViewById.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.EventBack;
import vn.com.cyretro.qlthoperate.enties.ResetPasswordTeacherParam;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPResponse;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;

/**
 * Màn hình đặt mật khẩu mới
 */
public final class ConfirmNewPasswordTeacherActivity extends BasePermissionActivity<ConfirmNewPasswordTeacherPresenter> implements ConfirmNewPasswordTeacherView {
    /**
     * Created once in initViews and not cancelable, so the user cannot dismiss it while the
     * request runs; every presenter callback dismisses it.
     */
    private LoadingDialog progressDialog;
    /**
     * A single flag shared by both eye buttons. It starts false, when both fields show plain text
     * because initData clears their transformation. A tap while it is false masks the tapped
     * field, and every tap flips the flag for both buttons.
     */
    private boolean passwordVisible;
    private HashMap<Integer, View> viewCache;
    /**
     * Requires at least 8 characters with a digit, an uppercase letter, a lowercase letter and one
     * of !@#$&*. For example Abcdef1! matches, abcdef1! fails for lack of an uppercase letter, and
     * Abc1! fails on length.
     */
    private String passwordRegex = "(?=(.*[0-9]))((?=.*[A-Za-z0-9])(?=.*[A-Z])(?=.*[a-z]))(?=.*[!@#$&*])^.{8,}$";
    /**
     * Supplies the transaction ID sent with the reset; if the intent lacks this extra it stays
     * null and a null ID is sent.
     */
    private VerifyOTPResponse verifyOTPResponse;
    private String companyCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_new_password_teacher;
    }

    @Override
    protected void initViews() {
        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(false);
        // Dismissed right after creation so it starts hidden until the confirm handler shows it.
        progressDialog.dismiss();
    }

    /**
     * Clears the masking on both fields so the passwords start visible, then reads the OTP
     * response and company code from the intent extras, then wires the listeners; the extras are
     * in place before any click can build the request.
     */
    @Override
    protected void initData() {
        ((EditText) findCachedViewById(R.id.etNewPassword)).setTransformationMethod(null);
        ((EditText) findCachedViewById(R.id.etConfirmNewPassword)).setTransformationMethod(null);

        if (getIntent() != null) {
            verifyOTPResponse = getIntent().getParcelableExtra("VerifyOTPResponse");
        }

        if (getIntent() != null) {
            companyCode = getIntent().getStringExtra("companycode");
        }

        initListeners();
    }

    /**
     * Khởi tạo listeners
     */
    private void initListeners() {
        EditText etNewPassword = (EditText) findCachedViewById(R.id.etNewPassword);
        EditText etConfirmNewPassword = (EditText) findCachedViewById(R.id.etConfirmNewPassword);
        ImageView ivClearPassWord = (ImageView) findCachedViewById(R.id.ivClearPassWord);
        ImageView ivClearConfirmPassWord = (ImageView) findCachedViewById(R.id.ivClearConfirmPassWord);
        ImageView imbEyeNewPassword = (ImageView) findCachedViewById(R.id.imbEyeNewPassword);
        ImageView imbEyeConfirmNewPassword = (ImageView) findCachedViewById(R.id.imbEyeConfirmNewPassword);

        // The back arrow closes the screen and posts EventBack, matching onBackPressed, so both
        // exits notify subscribers the same way.
        findCachedViewById(R.id.ivBackArow).setOnClickListener(view -> {
            MISACommon.disableView(view);
            finish();
            MISACommon.hideKeyBoard(view, this);
            EventBus.getDefault().post(new EventBack());
        });
        /**
         * Thay đổi giá trị trường mật khẩu
         */
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the field holds text.
                if (charSequence == null || charSequence.length() == 0) {

                    ivClearPassWord.setVisibility(View.GONE);
                } else {
                    ivClearPassWord.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /**
         * Thay đổi giá trị trường xác nhận mật khẩu
         */
        etConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null || charSequence.length() == 0) {

                    ivClearConfirmPassWord.setVisibility(View.GONE);
                } else {
                    ivClearConfirmPassWord.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imbEyeNewPassword.setOnClickListener(view -> {
            if (!passwordVisible) {
                etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                imbEyeNewPassword.setImageResource(R.drawable.ic_eye_hide);
            } else {
                etNewPassword.setTransformationMethod(null);
                imbEyeNewPassword.setImageResource(R.drawable.ic_eye);
            }
            passwordVisible = !passwordVisible;
            // Keeps the cursor at the end of the text after the transformation changes.
            etNewPassword.setSelection(etNewPassword.getText().length());

        });
        imbEyeConfirmNewPassword.setOnClickListener(view1 -> {
            if (!passwordVisible) {
                etConfirmNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                imbEyeConfirmNewPassword.setImageResource(R.drawable.ic_eye_hide);
            } else {
                etConfirmNewPassword.setTransformationMethod(null);
                imbEyeConfirmNewPassword.setImageResource(R.drawable.ic_eye);
            }
            passwordVisible = !passwordVisible;
            etConfirmNewPassword.setSelection(etConfirmNewPassword.getText().length());

        });
        // Confirm runs all checks first. Only when both pass does it show the loading dialog and
        // send the request, so an invalid form never reaches the presenter.
        findCachedViewById(R.id.tvConfirm).setOnClickListener(view -> {
            MISACommon.disableView(view);
            // Validate input
            if (validateAllInputs()) {
                // Show loading
                if (progressDialog != null) {
                    progressDialog.show();
                }
                ResetPasswordTeacherParam param = new ResetPasswordTeacherParam();
                param.setCompanyCode(companyCode);
                param.setPassword(etNewPassword.getText().toString());
                param.setConfirmPassword(etConfirmNewPassword.getText().toString());
                // A missing OTP response gives a null transaction ID instead of a crash.
                param.setTransactionID(verifyOTPResponse != null ? verifyOTPResponse.getTransactionID() : null);
                // The result comes back asynchronously through onResetPasswordSuccess,
                // onResetPasswordFailed or onError.
                presenter.resetPassword(param);
            } else {
                validateNewPassword();
                validateConfirmPassword();
            }
        });
        ivClearPassWord.setOnClickListener(view -> {
            MISACommon.disableView(view);
            // Setting empty text fires the field's watcher, which then hides this clear button.
            etNewPassword.setText("");
        });
        ivClearConfirmPassWord.setOnClickListener(view -> {
            MISACommon.disableView(view);
            etConfirmNewPassword.setText("");
        });
    }

    @Override
    protected ConfirmNewPasswordTeacherPresenter createPresenter() {
        return new ConfirmNewPasswordTeacherPresenter(this);
    }

    /**
     * Called for transport errors from the presenter. It only closes the loading dialog and shows
     * a generic error, leaving the entered passwords in place so the user can retry.
     */
    @Override
    public void onError() {
        // Dismiss loading
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new EventBack());
    }

    /**
     * Hàm validate all input
     *
     * @return true: all input valid, false: not valid
     */
    private boolean validateAllInputs() {
        // Both validators always run, so both alerts are refreshed in one tap. A failing check is
        // run once more to get the value stored, and the result is true only when both pass.
        boolean isValid = true;
        if (!validateNewPassword()) {
            isValid = validateNewPassword();
        }
        if (!validateConfirmPassword()) {
            isValid = validateConfirmPassword();
        }
        return isValid;
    }

    /**
     * Hàm validate mật khẩu
     *
     * @return true: password valid, false: not valid
     */
    private boolean validateNewPassword() {
        EditText etNewPassword = (EditText) findCachedViewById(R.id.etNewPassword);
        TextView tvPasswordAlert = (TextView) findCachedViewById(R.id.tvPasswordAlert);
        LinearLayout lnNewPasswordAlert = (LinearLayout) findCachedViewById(R.id.lnNewPasswordAlert);
        boolean isValid = true;
        // Empty input gets the empty-field message in tvPasswordAlert; otherwise the strength
        // regex decides. On success the alert row becomes INVISIBLE, so the layout keeps its
        // space.
        if (etNewPassword.getText() == null || etNewPassword.getText().length() == 0) {
            showEmptyAlert(etNewPassword);
            lnNewPasswordAlert.setVisibility(View.VISIBLE);
            isValid = false;
        } else if (!Pattern.compile(passwordRegex).matcher(etNewPassword.getText().toString()).matches()) {
            tvPasswordAlert.setText(getString(R.string.password_not_strong_v3));
            lnNewPasswordAlert.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            lnNewPasswordAlert.setVisibility(View.INVISIBLE);
        }
        return isValid;
    }

    /**
     * Hàm validate mật khẩu xác nhận
     *
     * @return true: confirm valid, false: not valid
     */
    private boolean validateConfirmPassword() {
        EditText etNewPassword = (EditText) findCachedViewById(R.id.etNewPassword);
        EditText etConfirmNewPassword = (EditText) findCachedViewById(R.id.etConfirmNewPassword);
        TextView tvConfirmNewPasswordAlert = (TextView) findCachedViewById(R.id.tvConfirmNewPasswordAlert);
        LinearLayout lnConfirmNewPasswordAlert = (LinearLayout) findCachedViewById(R.id.lnConfirmNewPasswordAlert);
        // Starts false and becomes true only in the final branch, so any failed check returns
        // false.
        boolean isValid = false;
        if (etNewPassword.getText() == null || etNewPassword.getText().length() == 0) {
            showEmptyAlert(etNewPassword);
            lnConfirmNewPasswordAlert.setVisibility(View.VISIBLE);
        } else {
            // The match test comes before the strength test, so a mismatch shows the not-same
            // message even when the confirmation is also weak.
            if (!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString())) {
                tvConfirmNewPasswordAlert.setText(getString(R.string.not_same_password));
                lnConfirmNewPasswordAlert.setVisibility(View.VISIBLE);
            } else if (!Pattern.compile(passwordRegex).matcher(etConfirmNewPassword.getText().toString()).matches()) {
                tvConfirmNewPasswordAlert.setText(getString(R.string.password_not_strong_v3));
                lnConfirmNewPasswordAlert.setVisibility(View.VISIBLE);
            } else {
                lnConfirmNewPasswordAlert.setVisibility(View.INVISIBLE);
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Trả về đối tượng TextView tương ứng với EditText được truyền vào.
     *
     * @param editText EditText cần lấy TextView cảnh báo
     */
    private TextView getAlertView(EditText editText) {
        // Maps a field to its alert text by comparing it with the cached field views; any other
        // EditText gets null.
        if (editText.equals(findCachedViewById(R.id.etNewPassword))) {
            return (TextView) findCachedViewById(R.id.tvPasswordAlert);
        } else if (editText.equals(findCachedViewById(R.id.etConfirmNewPassword))) {
            return (TextView) findCachedViewById(R.id.tvConfirmNewPasswordAlert);
        }
        return null;
    }

    /**
     * Hiển thị cảnh báo rỗng tương ứng cho EditText
     *
     * @param editText EditText cần hiển thị cảnh báo
     */
    private void showEmptyAlert(EditText editText) {
        // Looks up the alert view for each step and skips that step when no alert belongs to the
        // field.
        if (getAlertView(editText) != null) {
            getAlertView(editText).setText(getString(R.string.empty_infor_alert));
        }
        if (getAlertView(editText) != null) {
            getAlertView(editText).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Xử lý khi đổi mật khẩu thành công
     */
    @Override
    public void onResetPasswordSuccess() {
        // Dismiss loading
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Logs the successful confirm-forgot-password call to Firebase with the Login group and
        // the teacher reset description.
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.getValue(),
                FireBaseCommonEnum.ActionType.success.getValue(),
                FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                FireBaseCommonEnum.LogFirebaseDescription.ResetPassWordTeacher.getValue(),
                FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.name());

        MISACommon.showToastSuccessful(this, getString(R.string.please_login));

        EditText etConfirmNewPassword = (EditText) findCachedViewById(R.id.etConfirmNewPassword);
        MISACommon.hideKeyBoard(etConfirmNewPassword, this);
        // Stores the confirmed password in MISACache under the key PASSWORD before leaving the
        // screen.
        MISACache.getInstance().putStringValue("PASSWORD", etConfirmNewPassword.getText().toString());
        // Waits 2000 ms so the success toast can be seen, then opens LoginActivity. NEW_TASK with
        // CLEAR_TASK clears the current task, so back does not return to this reset flow.
        new Handler().postDelayed(() -> {

            Intent i = new Intent(ConfirmNewPasswordTeacherActivity.this,
                    LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }, 2000);
    }



    @Override
    public void onResetPasswordFailed() {
        // Dismiss loading
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Logs the same Firebase event as on success but with the failed action type; the fields
        // stay filled for a retry.
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.getValue(),
                FireBaseCommonEnum.ActionType.failed.getValue(),
                FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                FireBaseCommonEnum.LogFirebaseDescription.ResetPassWordTeacher.getValue(),
                FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.name());

        MISACommon.showToastError(this, getString(R.string.change_password_fail));
    }

    /**
     * Tìm view theo id, có lưu cache
     */
    public View findCachedViewById(int id) {
        // The map is created on first use. A null from findViewById is stored, but a stored null
        // looks the same as a miss, so an absent id is searched again on each call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
