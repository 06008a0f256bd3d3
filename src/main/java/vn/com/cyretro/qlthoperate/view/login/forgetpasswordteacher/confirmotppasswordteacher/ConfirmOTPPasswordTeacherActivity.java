/*
 * Drives the screen where a teacher who asked to reset a password types the one-time code sent to
 * them and has it checked. The intent supplies a ForgotTeacherResponse, a company code and a
 * try-another-way flag. Whether getForgotMisaid() is non-null picks six code boxes or four, and
 * that same test is repeated at every later step. initData fills the header, wires the listeners
 * and starts a 60 second resend countdown, while typing and Delete move focus between boxes and
 * refresh the confirm button. Confirm sends a VerifyOTPParam through the presenter, whose
 * callbacks dismiss the loading dialog and either open the new-password screen or show a toast.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmotppasswordteacher;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherResonse;
import vn.com.cyretro.qlthoperate.enties.EventBack;
import vn.com.cyretro.qlthoperate.enties.EventBackOTP;
import vn.com.cyretro.qlthoperate.enties.EventMessageAuthenticator;
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherResponse;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPParam;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPResponse;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword.ConfirmNewPasswordTeacherActivity;

/**
 * Acts as the presenter's view: the presenter built in createPresenter answers verify and resend
 * requests by calling the show... methods of this class.
 */
public final class ConfirmOTPPasswordTeacherActivity extends BasePermissionActivity<ConfirmOtpPasswordTeacherContract>
implements ConfirmOtpPasswordTeacherView {
    
    /**
     * Request body for sending the code again, created once and changed in place. Transaction id
     * and send method are set in initData, and the company code, sometimes with the send method
     * again, is set at each send.
     */
    private CodeForgotTeacherParam codeParam = new CodeForgotTeacherParam();
    
    /**
     * Result of the earlier forgot-password step, read from the intent. It may be null, which is
     * why nearly every access below is guarded, and a non-null getForgotMisaid() selects six-digit
     * mode.
     */
    private ForgotTeacherResponse forgotResponse;

    /**
     * Company code from the intent, put into both the verify request and the resend request and
     * forwarded to the next screen.
     */
    private String companyCode;
    
    /**
     * True when this screen was opened to send the code by phone instead of the first channel. It
     * forces the phone header, hides the alternative link and makes resend use the phone method;
     * the alternative link also sets it at runtime.
     */
    private boolean checkTryAnotherWay;
    
    /**
     * Non-cancelable loading dialog, shown while a verify request runs and dismissed in each
     * presenter callback that reports a result or an error.
     */
    private LoadingDialog progressDialog;

    /**
     * Views found by resource id, filled lazily by findViewCached.
     */
    private HashMap<Integer, View> viewCache;
    
    
    /**
     * Hides the dialog and closes this screen, then posts EventMessageAuthenticator so other
     * subscribers on the default bus can react to the failed authentication.
     */
    @Override
    public void showAuthenticationError() {
        if (progressDialog != null)
            progressDialog.dismiss();
        finish();
        EventBus.getDefault().post(new EventMessageAuthenticator());
    }
    
    @Override
    protected void initData() {
        // A missing extra leaves forgotResponse null, which falls through to the four-digit branch
        // below with empty header values.
        this.forgotResponse = getIntent() != null ? (ForgotTeacherResponse) getIntent().getParcelableExtra("key_forgot_misa_id") : null;
        this.companyCode = getIntent() != null ? getIntent().getStringExtra("companycode") : null;
        // Defaults to false when the extra is absent, so a normal entry shows the header for the
        // channel the code went to.
        this.checkTryAnotherWay = getIntent().getBooleanExtra("isCheckTryAnotherWay", false);
        
        // The transaction id from the earlier step is reused by every resend request; it is null
        // when no response was passed.
        this.codeParam.setTransactionID(this.forgotResponse != null ? this.forgotResponse.getTransactionID() : null);
        // In try-another-way mode the header always names a phone number. It comes from the nested
        // user when getForgotMisaid() exists and from the top-level getPhone() otherwise.
        if (this.checkTryAnotherWay) {
            if ((this.forgotResponse != null ? this.forgotResponse.getForgotMisaid() : null) != null) {
                // Styles the confirm button to match the current content of boxes 1 to 6; with
                // empty boxes this gives the gray, disabled look.
                updateRegisterButtonForSixDigits();
                TextView header = (TextView)findViewCached(R.id.tvHeader);
                if (header != null) {
                    String headerFormat = getString(R.string.please_confimr_otp_sent_number_phone);
                    // The nested ternaries read getForgotMisaid().getUser().getPhoneNumber()
                    // twice, once to test for null and once to use it. Any missing link in that
                    // chain yields "", so the format never prints "null".
                    Object[] headerArgs = new Object[] { 
                        (this.forgotResponse != null ?  
                            (forgotResponse.getForgotMisaid() != null ? 
                                (forgotResponse.getForgotMisaid().getUser() != null ? 
                                    forgotResponse.getForgotMisaid().getUser().getPhoneNumber() : null) : null) : null) != null ? 
                            (forgotResponse != null ? 
                                (forgotResponse.getForgotMisaid() != null ? 
                                    (forgotResponse.getForgotMisaid().getUser() != null ? 
                                        forgotResponse.getForgotMisaid().getUser().getPhoneNumber() : null) : null) : null) : ""
                    };
                    // The format resource takes one argument. The result goes through
                    // MISACommon.fromHtml, so markup in the resource text is rendered in the
                    // header.
                    String headerHtml = String.format(headerFormat, Arrays.copyOf(headerArgs, headerArgs.length));
                    header.setText((CharSequence)MISACommon.fromHtml(headerHtml));
                }
            }
            else {
                // Four-digit mode: the same button refresh, but over boxes 1 to 4 only.
                updateRegisterButtonForFourDigits();
                TextView header = (TextView)findViewCached(R.id.tvHeader);
                if (header != null) {
                    String headerFormat = getString(R.string.please_confimr_otp_sent_number_phone);
                    // Uses the top-level getPhone() here because there is no nested user in this
                    // mode; null becomes "".
                    Object[] headerArgs = new Object[] { ((this.forgotResponse != null ?
                            this.forgotResponse.getPhone() : null) != null) ? 
                            (forgotResponse != null ? forgotResponse.getPhone() : null) : "" };
                    String headerHtml = String.format(headerFormat, Arrays.copyOf(headerArgs, headerArgs.length));
                    header.setText((CharSequence)MISACommon.fromHtml(headerHtml));
                }
                // Boxes 5 and 6 are hidden because the code in this mode has four digits. They
                // still get listeners below but are never read by buildFourDigitOtp.
                EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                otpBox5.setVisibility(View.GONE);
                EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                otpBox6.setVisibility(View.GONE);
            }
            // The link to switch channel is hidden because this screen already is the alternative
            // channel.
            TextView alternativeLink = (TextView)findViewCached(R.id.tvSearchChildToCodeSisap);
            alternativeLink.setVisibility(View.GONE);
        }
        else if ((this.forgotResponse != null ? this.forgotResponse.getForgotMisaid() : null) != null) {
            updateRegisterButtonForSixDigits();
            String sendMethod = this.forgotResponse != null && this.forgotResponse.getForgotMisaid() != null
                    ? this.forgotResponse.getForgotMisaid().getSendMethod() : null;
            // If the send method equals neither label, the header keeps its layout text and the
            // link's visibility is left as it is.
            if (TextUtils.equals(sendMethod, getString(R.string.PhoneNumber))) {
                TextView header = (TextView)findViewCached(R.id.tvHeader);
                if (header != null) {
                    String headerFormat = getString(R.string.please_confimr_otp_sent_number_phone);
                    String phoneNumber = this.forgotResponse != null && forgotResponse.getForgotMisaid() != null
                            && forgotResponse.getForgotMisaid().getUser() != null
                            ? forgotResponse.getForgotMisaid().getUser().getPhoneNumber() : null;
                    Object[] headerArgs = new Object[] { phoneNumber != null ? phoneNumber : "" };
                    String headerHtml = String.format(headerFormat, Arrays.copyOf(headerArgs, headerArgs.length));
                    header.setText((CharSequence)MISACommon.fromHtml(headerHtml));
                }
                
                TextView alternativeLink = (TextView)findViewCached(R.id.tvSearchChildToCodeSisap);
                CharSequence email = this.forgotResponse != null && forgotResponse.getForgotMisaid() != null
                        && forgotResponse.getForgotMisaid().getUser() != null
                        ? forgotResponse.getForgotMisaid().getUser().getEmail() : null;
                // The try-another-way link is offered only when the user also has a non-empty
                // email; an empty or null email hides it.
                alternativeLink.setVisibility(email != null && email.length() != 0 ? View.VISIBLE : View.GONE);
            }
            else if (TextUtils.equals(sendMethod, getString(R.string.label_email))) {
                TextView header = (TextView)findViewCached(R.id.tvHeader);
                if (header != null) {
                    // Email variant of the header format, filled with the nested user's email or
                    // "".
                    String headerFormat = getString(R.string.please_confimr_otp_sent_email);
                    String email = this.forgotResponse != null && forgotResponse.getForgotMisaid() != null
                            && forgotResponse.getForgotMisaid().getUser() != null
                            ? forgotResponse.getForgotMisaid().getUser().getEmail() : null;
                    Object[] headerArgs = new Object[] { email != null ? email : "" };
                    String headerHtml = String.format(headerFormat, Arrays.copyOf(headerArgs, headerArgs.length));
                    
                    header.setText((CharSequence)MISACommon.fromHtml(headerHtml));
                }
                
                TextView alternativeLink = (TextView)findViewCached(R.id.tvSearchChildToCodeSisap);
                CharSequence phoneNumber = this.forgotResponse != null && forgotResponse.getForgotMisaid() != null
                        && forgotResponse.getForgotMisaid().getUser() != null
                        ? forgotResponse.getForgotMisaid().getUser().getPhoneNumber() : null;
                // Mirror of the phone case: after an email send, the link appears only when a
                // non-empty phone number exists.
                alternativeLink.setVisibility(phoneNumber != null && phoneNumber.length() != 0 ? View.VISIBLE : View.GONE);
            }

            // The resend request takes the send method of the top-level response, not the string
            // compared above.
            this.codeParam.setSendMethod(this.forgotResponse != null ? forgotResponse.getSendMethod() : null);
        }
        else {
            // Normal entry without getForgotMisaid(): four boxes, and the send method is an
            // Integer compared with the TypeSendMethod enum values.
            updateRegisterButtonForFourDigits();

            // Boxed Integer; the null test before each comparison keeps a missing response or
            // method from being unboxed.
            Integer sendMethod = this.forgotResponse != null ? forgotResponse.getSendMethod() : null;

            int emailMethod = CommonEnum.TypeSendMethod.Email.getValue();

            // Example: if getSendMethod() returns the same number as
            // TypeSendMethod.Email.getValue(), the email header is shown and the link depends on
            // getPhone().
            if (sendMethod != null && sendMethod == emailMethod) {
                TextView header = (TextView)findViewCached(R.id.tvHeader);
                if (header != null) {
                    String headerFormat = getString(R.string.please_confimr_otp_sent_email);
                    Object[] headerArgs = new Object[] { (this.forgotResponse != null ? 
                            (forgotResponse.getEmail() != null ? 
                                    forgotResponse.getEmail() : null) : null) != null ?
                            (forgotResponse != null ? (forgotResponse.getEmail() != null ? 
                                            forgotResponse.getEmail() : null) : null) : "" };
                    String headerHtml = String.format(headerFormat, Arrays.copyOf(headerArgs, headerArgs.length));
                    header.setText((CharSequence)MISACommon.fromHtml(headerHtml));
                }
                TextView alternativeLink = (TextView)findViewCached(R.id.tvSearchChildToCodeSisap);
                CharSequence phone = this.forgotResponse != null ? forgotResponse.getPhone() : null;
                // Link visible only for a non-empty phone; "" hides it just as null does.
                alternativeLink.setVisibility(phone != null && phone.length() != 0 ? View.VISIBLE : View.GONE);
            }
            else {
                // Read only when the method was not email. A value that matches neither enum value
                // leaves the header and the link as the layout has them.
                int phoneMethod = CommonEnum.TypeSendMethod.Phone.getValue();

                if (sendMethod != null && sendMethod == phoneMethod) {
                    TextView header = (TextView)findViewCached(R.id.tvHeader);
                    if (header != null) {
                        String headerFormat = getString(R.string.please_confimr_otp_sent_number_phone);
                        Object[] headerArgs = new Object[] { this.forgotResponse != null && forgotResponse.getPhone() != null
                                ? forgotResponse.getPhone() : "" };
                        String headerHtml = String.format(headerFormat, Arrays.copyOf(headerArgs, headerArgs.length));
                        
                        header.setText((CharSequence)MISACommon.fromHtml(headerHtml));
                    }
                    TextView alternativeLink = (TextView)findViewCached(R.id.tvSearchChildToCodeSisap);
                    CharSequence email = this.forgotResponse != null ? forgotResponse.getEmail() : null;
                    alternativeLink.setVisibility(email != null && email.length() != 0 ? View.VISIBLE : View.GONE);
                }
            }
            
            // Four-digit mode hides the last two boxes whatever the send method.
            EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
            otpBox5.setVisibility(View.GONE);
            EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
            otpBox6.setVisibility(View.GONE);
            // Same source for the resend method as in the six-digit branch.
            this.codeParam.setSendMethod(this.forgotResponse != null ? forgotResponse.getSendMethod() : null);
        }
        // Listeners are attached after the mode-specific setup; they read forgotResponse and
        // checkTryAnotherWay when tapped, not now.
        setupClickListeners();
        ((EditText)findViewCached(R.id.edOTP1)).requestFocus();
        ConfirmOTPPasswordTeacherActivity teacherActivity = this;
        // Focus goes to the first box and the keyboard opens on it, so the user can type at once.
        MISACommon.showKeyBoard((EditText)findViewCached(R.id.edOTP1), teacherActivity);
        TextView resendButton = (TextView)findViewCached(R.id.tvSentOTP);
        // Resend starts dimmed to half opacity and disabled; only the countdown's onFinish
        // restores full opacity and enables it.
        resendButton.setAlpha(0.5f);
        resendButton = (TextView)findViewCached(R.id.tvSentOTP);
        resendButton.setEnabled(false);
        // Starts the first 60 second wait before a resend is allowed.
        startResendCountdown();
        EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
        // Every box, including hidden boxes 5 and 6, gets the text watcher that advances focus and
        // refreshes the button.
        addOtpTextWatcher(otpBox1);
        EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
        addOtpTextWatcher(otpBox2);
        EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
        addOtpTextWatcher(otpBox3);
        EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
        addOtpTextWatcher(otpBox4);
        EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
        addOtpTextWatcher(otpBox5);
        EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
        addOtpTextWatcher(otpBox6);
        otpBox1 = (EditText)findViewCached(R.id.edOTP1);
        // Every box also gets the Delete-key handler that clears boxes and moves focus backwards.
        // Clearing a box through setText fires the watcher added above, which refreshes the
        // button.
        setOtpKeyListener(otpBox1);
        otpBox2 = (EditText)findViewCached(R.id.edOTP2);
        setOtpKeyListener(otpBox2);
        otpBox3 = (EditText)findViewCached(R.id.edOTP3);
        setOtpKeyListener(otpBox3);
        otpBox4 = (EditText)findViewCached(R.id.edOTP4);
        setOtpKeyListener(otpBox4);
        otpBox5 = (EditText)findViewCached(R.id.edOTP5);
        setOtpKeyListener(otpBox5);
        otpBox6 = (EditText)findViewCached(R.id.edOTP6);
        setOtpKeyListener(otpBox6);
    }

    @Override
    protected void initViews() {
        // Registration here is undone in onDestroy; while registered, this instance receives
        // EventBack and EventBackOTP.
        EventBus.getDefault().register(this);
        ConfirmOTPPasswordTeacherActivity activity = this;
        // The user cannot dismiss the dialog, so it stays until a presenter callback dismisses it.
        this.progressDialog = new LoadingDialog(activity);
        LoadingDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // The dialog starts hidden; it is shown only when a complete code is sent for
        // verification.
        if (progressDialog != null)
            progressDialog.dismiss();

    }

    @Override
    public void showGenericError() {
        // Same handling as showNetworkError: hide the dialog and show the generic error text. The
        // screen stays open for another try.
        if (progressDialog != null)
            progressDialog.dismiss();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void onDestroy() {
        // Unregisters so the bus no longer delivers events to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEvent(EventBack eventBack) {
        // Closes this screen whenever any EventBack is posted on the default bus.
        this.finish();
    }

    /**
     * Wires the four tappable views; each handler first passes the tapped view to
     * MISACommon.disableView.
     */
    private final void setupClickListeners() {
        ((ImageView)findViewCached(R.id.ivBackArow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back arrow closes this screen and hides the keyboard.
                MISACommon.disableView(view);
                ConfirmOTPPasswordTeacherActivity.this.finish();
                MISACommon.hideKeyBoard(view, ConfirmOTPPasswordTeacherActivity.this);
                // This instance stays registered until onDestroy, so every instance of this screen
                // still on the bus receives EventBackOTP and finishes, including earlier copies
                // opened by try-another-way.
                if (ConfirmOTPPasswordTeacherActivity.this.checkTryAnotherWay)
                    EventBus.getDefault().post(new EventBackOTP());
            }
        });
        ((TextView)findViewCached(R.id.tvSentOTP)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {

                // Resend dims and disables the button again, hides the expired-code note and
                // starts a fresh 60 second countdown before the request goes out.
                MISACommon.disableView(view);
                TextView resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                resendButton.setAlpha(0.5f);
                resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                resendButton.setEnabled(false);
                TextView noActiveCodeNote = (TextView)findViewCached(R.id.tvNoActiveCode);
                noActiveCodeNote.setVisibility(View.GONE);
                startResendCountdown();
                // The company code is set at send time because initData does not put it into
                // codeParam.
                codeParam.setCompanyCode(companyCode);
                // In try-another-way mode the resend always goes by phone; otherwise the method
                // set in initData is kept.
                if (checkTryAnotherWay)
                    codeParam.setSendMethod(CommonEnum.TypeSendMethod.Phone.getValue());
                // The result arrives in showCodeForgotTeacherSuccess, which acts only in
                // try-another-way mode, or in an error callback.
                presenter.sendForgotPasswordCode(codeParam);
            }
        });
        ((TextView)findViewCached(R.id.tvRegister)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                MISACommon.disableView(view);

                // Code length follows the same rule as in initData: six digits when
                // getForgotMisaid() exists, four otherwise.
                if ((forgotResponse != null ? forgotResponse.getForgotMisaid() : null) != null) {
                    // checkSixOtpFilled shows a toast and returns false when any box is empty, so
                    // neither the dialog nor the request happens then.
                    if (ConfirmOTPPasswordTeacherActivity.this.checkSixOtpFilled()) {
                        if (progressDialog != null)
                            progressDialog.show();
                        // The verify request carries the concatenated code, the transaction id
                        // from the earlier step and the company code; for example, boxes holding
                        // 1,2,3,4,5,6 give the code "123456".
                        VerifyOTPParam verifyOTPParam = new VerifyOTPParam();
                        verifyOTPParam.setCode(ConfirmOTPPasswordTeacherActivity.this.buildSixDigitOtp());
                        verifyOTPParam.setTransactionID(forgotResponse != null ? forgotResponse.getTransactionID() : null);
                        verifyOTPParam.setCompanyCode(companyCode);
                        // Replies arrive in showVerifyOtpSuccess or showMessage, and both dismiss
                        // the dialog shown above.
                        presenter.verifyOtp(verifyOTPParam);
                    }
                }
                else if (ConfirmOTPPasswordTeacherActivity.this.checkFourOtpFilled()) {
                    if (progressDialog != null)
                        progressDialog.show();
                    VerifyOTPParam verifyOTPParam = new VerifyOTPParam();
                    // Only boxes 1 to 4 are read, so hidden boxes 5 and 6 never affect the
                    // four-digit code.
                    verifyOTPParam.setCode(ConfirmOTPPasswordTeacherActivity.this.buildFourDigitOtp());
                    verifyOTPParam.setTransactionID((forgotResponse != null ? forgotResponse.getTransactionID() : null));
                    verifyOTPParam.setCompanyCode(companyCode);
                    ConfirmOTPPasswordTeacherActivity.this.presenter.verifyOtp(verifyOTPParam);
                }
            }
        });
        ((TextView)findViewCached(R.id.tvSearchChildToCodeSisap)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MISACommon.disableView(view);
                // Switches this instance to try-another-way mode before sending, so that
                // showCodeForgotTeacherSuccess opens a new phone-mode screen when the send
                // succeeds.
                ConfirmOTPPasswordTeacherActivity.this.checkTryAnotherWay = true;

                // The alternative link always requests the code by phone.
                codeParam.setSendMethod(CommonEnum.TypeSendMethod.Phone.getValue());
                codeParam.setCompanyCode(companyCode);
                presenter.sendForgotPasswordCode(codeParam);
            }
        });
    }

    /**
     * Enables the confirm button with a blue background and white text only when boxes 1 to 6 all
     * hold text; otherwise it falls through to the gray, disabled style.
     */
    private final void updateRegisterButtonForSixDigits() {
        CharSequence otp1 = ((EditText)findViewCached(R.id.edOTP1)).getText();
        // Each nested test stops at the first empty box; for example, boxes 1 to 5 filled and box
        // 6 empty ends in the disabled style.
        if (otp1 != null && otp1.length() != 0) {
            CharSequence otp2 = ((EditText)findViewCached(R.id.edOTP2)).getText();
            if (otp2 != null && otp2.length() != 0) {
                CharSequence otp3 = ((EditText)findViewCached(R.id.edOTP3)).getText();
                if (otp3 != null && otp3.length() != 0) {
                    CharSequence otp4 = ((EditText)findViewCached(R.id.edOTP4)).getText();
                    if (otp4 != null && otp4.length() != 0) {
                        CharSequence otp5 = ((EditText)findViewCached(R.id.edOTP5)).getText();
                        if (otp5 != null && otp5.length() != 0) {
                            CharSequence otp6 = ((EditText)findViewCached(R.id.edOTP6)).getText();
                            if (otp6 != null && otp6.length() != 0) {
                                TextView registerButton = (TextView)findViewCached(R.id.tvRegister);
                                registerButton.setEnabled(true);
                                ((TextView)findViewCached(R.id.tvRegister)).setBackgroundResource(R.drawable.background_border_blue);
                                ((TextView)findViewCached(R.id.tvRegister)).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));
                                // Returning here skips the disabled styling below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        TextView registerButton = (TextView)findViewCached(R.id.tvRegister);
        registerButton.setEnabled(false);
        ((TextView)findViewCached(R.id.tvRegister)).setBackgroundResource(R.drawable.bg_border_gray_light2);
        ((TextView)findViewCached(R.id.tvRegister)).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_text_gray));
    }
      
    /**
     * Four-box version of the same rule, used when getForgotMisaid() is null.
     */
    private final void updateRegisterButtonForFourDigits() {
        CharSequence otp1 = ((EditText)findViewCached(R.id.edOTP1)).getText();
        if (otp1 != null && otp1.length() != 0) {
            CharSequence otp2 = ((EditText)findViewCached(R.id.edOTP2)).getText();
            if (otp2 != null && otp2.length() != 0) {
                CharSequence otp3 = ((EditText)findViewCached(R.id.edOTP3)).getText();
                if (otp3 != null && otp3.length() != 0) {
                    CharSequence otp4 = ((EditText)findViewCached(R.id.edOTP4)).getText();
                    if (otp4 != null && otp4.length() != 0) {
                        TextView registerButton = (TextView)findViewCached(R.id.tvRegister);
                        registerButton.setEnabled(true);
                        ((TextView)findViewCached(R.id.tvRegister)).setBackgroundResource(R.drawable.background_border_blue);
                        ((TextView)findViewCached(R.id.tvRegister)).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));
                        return;
                    }
                }
            }
        }
        TextView registerButton = (TextView)findViewCached(R.id.tvRegister);
        registerButton.setEnabled(false);
        ((TextView)findViewCached(R.id.tvRegister)).setBackgroundResource(R.drawable.bg_border_gray_light2);
        ((TextView)findViewCached(R.id.tvRegister)).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_text_gray));
    }
      
    /**
     * Concatenates the text of boxes 1 to 6 in order; the result is sent as the verification code.
     */
    private final String buildSixDigitOtp() {
        StringBuilder otp = new StringBuilder();
        EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
        otp.append(String.valueOf(otpBox1 != null ? otpBox1.getText() : null));
        EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
        otp.append(String.valueOf(otpBox2 != null ? otpBox2.getText() : null));
        EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
        otp.append(String.valueOf(otpBox3 != null ? otpBox3.getText() : null));
        EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
        otp.append(String.valueOf(otpBox4 != null ? otpBox4.getText() : null));
        EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
        otp.append(String.valueOf(otpBox5 != null ? otpBox5.getText() : null));
        EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
        otp.append(String.valueOf(otpBox6 != null ? otpBox6.getText() : null));
        return otp.toString();
    }
      
    /**
     * Concatenates boxes 1 to 4 only; for example, "4","7","0","2" gives "4702".
     */
    private final String buildFourDigitOtp() {
        StringBuilder otp = new StringBuilder();
        EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
        otp.append(String.valueOf(otpBox1 != null ? otpBox1.getText() : null));
        EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
        otp.append(String.valueOf(otpBox2 != null ? otpBox2.getText() : null));
        EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
        otp.append(String.valueOf(otpBox3 != null ? otpBox3.getText() : null));
        EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
        otp.append(String.valueOf(otpBox4 != null ? otpBox4.getText() : null));
        return otp.toString();
    }
      
    /**
     * Runs a countdown that keeps resend disabled and shows the seconds left, then re-enables
     * resend. Since resend stays disabled until onFinish, a tap on it can start a new countdown
     * only after the previous one has ended.
     */
    private final void startResendCountdown() {
        try {
            // A 60 second wait between code sends, with 1000 ms ticks, so the label updates once
            // per second.
            final long millisInFuture = 60000L;
            final long countDownInterval = 1000L;
            (new CountDownTimer(millisInFuture, countDownInterval) {
               
                @Override
                public void onFinish() {
                    // When the wait ends, the label goes back to the send text at full opacity,
                    // enabled and in colorPrimary, and the note about no active code is shown.
                    // Exceptions go to MISACommon.handleException, so they do not leave the timer
                    // callback.
                    try {
                        if ((TextView)findViewCached(R.id.tvSentOTP) != null) {
                            TextView resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            if (resendButton != null)
                                resendButton.setText((CharSequence)getString(R.string.send_code));
                            resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            if (resendButton != null)
                                resendButton.setAlpha(1.0f);
                            resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            if (resendButton != null)
                                resendButton.setEnabled(true);
                            TextView noActiveCodeNote = (TextView)findViewCached(R.id.tvNoActiveCode);
                            // The note appears only after the countdown ends; onTick or a tap on
                            // resend hides it again.
                            noActiveCodeNote.setVisibility(View.VISIBLE);
                            resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            resendButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } 
                    } catch (Exception exception) {
                        MISACommon.handleException(exception);
                    } 
                }
              
                @Override
                public void onTick(long millisUntilFinished) {
                    // Runs each second: hides the note, keeps resend disabled and writes the
                    // remaining seconds into the send_to_code format.
                    try {
                        if ((TextView)findViewCached(R.id.tvSentOTP) != null) {
                            TextView noActiveCodeNote = (TextView)findViewCached(R.id.tvNoActiveCode);
                            noActiveCodeNote.setVisibility(View.GONE);
                            TextView resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            if (resendButton != null)
                                resendButton.setEnabled(false);
                            resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            if (resendButton != null) {
                                String countdownFormat = getString(R.string.send_to_code);
                                // Integer division truncates: millisUntilFinished 59999 shows
                                // "59", and 1500 shows "1".
                                Object[] countdownArgs = new Object[] { String.valueOf(millisUntilFinished / 1000L) };
                                String countdownText = String.format(countdownFormat, Arrays.copyOf(countdownArgs, countdownArgs.length));
                          
                                resendButton.setText((CharSequence)countdownText);
                            }
                            resendButton = (TextView)findViewCached(R.id.tvSentOTP);
                            // Color used while counting; onFinish replaces it with colorPrimary.
                            resendButton.setTextColor(getResources().getColor(R.color.color_edit_text_v3));
                        }
                    }
                    catch (Exception exception) {
                        MISACommon.handleException(exception);
                    } 
                }
            }).start();
        }
        catch (Exception exception) {
            // Errors while creating or starting the timer are reported with a fixed context label,
            // and the resend button stays disabled as its callers left it.
            MISACommon.handleException(exception, " ActiveCodeRegisterActivity initCountDownTime");
        } 
    }
      
    /**
     * Returns true when boxes 1 to 6 are all non-empty. Otherwise it shows the please-enter-code
     * toast and returns false, so callers need no message of their own.
     */
    private final boolean checkSixOtpFilled() {
        EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
        // String.valueOf turns the box text into a String for the emptiness test.
        if (!TextUtils.isEmpty(String.valueOf(otpBox1 != null ? otpBox1.getText() : null))) {
            EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
            if (!TextUtils.isEmpty(String.valueOf(otpBox2 != null ? otpBox2.getText() : null))) {
                EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                if (!TextUtils.isEmpty(String.valueOf(otpBox3 != null ? otpBox3.getText() : null))) {
                    EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                    if (!TextUtils.isEmpty(String.valueOf(otpBox4 != null ? otpBox4.getText() : null))) {
                        EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                        if (!TextUtils.isEmpty(String.valueOf(otpBox5 != null ? otpBox5.getText() : null))) {
                            EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                            if (!TextUtils.isEmpty(String.valueOf(otpBox6 != null ? otpBox6.getText() : null))) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        MISACommon.showToastError(this, getString(R.string.please_import_code_otp_mb));
        return false;
    }
      
    /**
     * Four-box counterpart, used in four-digit mode.
     */
    private final boolean checkFourOtpFilled() {
        EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
        if (!TextUtils.isEmpty(String.valueOf(otpBox1 != null ? otpBox1.getText() : null))) {
            EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
            if (!TextUtils.isEmpty(String.valueOf(otpBox2 != null ? otpBox2.getText() : null))) {
                EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                if (!TextUtils.isEmpty(String.valueOf(otpBox3 != null ? otpBox3.getText() : null))) {
                    EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                    if (!TextUtils.isEmpty(String.valueOf(otpBox4 != null ? otpBox4.getText() : null))) {
                        return true;
                    }
                }
            }
        }
        MISACommon.showToastError(this, getString(R.string.please_import_code_otp_mb));
        return false;
    }
      
    @Override
    public void showVerifyOtpSuccess(VerifyOTPResponse verifyOTPResponse) {
        // Code accepted: hides the dialog, logs a success analytics event and opens the
        // new-password screen with the verify response and the company code. This screen stays on
        // the back stack.
        if (progressDialog != null)
            progressDialog.dismiss();
        // Success and failure are logged with the same business type, group and description and
        // differ only in the action type.
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.getValue(), FireBaseCommonEnum.ActionType.success.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                FireBaseCommonEnum.LogFirebaseDescription.VerifyOTPTeacher.getValue(), FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.name());
         
        Intent intent = new Intent(this, ConfirmNewPasswordTeacherActivity.class);
        intent.putExtra("VerifyOTPResponse", verifyOTPResponse);
        intent.putExtra("companycode", companyCode);
        startActivity(intent);
    }
      
    @Override
    public void showMessage(String message) {
        // Failure with a message: hides the dialog, logs a failed verify event and shows the
        // message as an error toast. The typed digits are left in the boxes for editing.
        if (progressDialog != null)
            progressDialog.dismiss();
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.getValue(), FireBaseCommonEnum.ActionType.failed.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                FireBaseCommonEnum.LogFirebaseDescription.VerifyOTPTeacher.getValue(), FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.name());
        MISACommon.showToastError(this, message);
    }
      
    @Override
    protected ConfirmOtpPasswordTeacherContract createPresenter() {
        // The presenter is bound to this activity as its view.
        return new ConfirmOtpPasswordTeacherPresenter(this);
    }
      
    @Override
    protected int getLayoutResId() {
        // The layout must contain every id looked up through findViewCached in this class.
        return R.layout.activity_confirm_otp_password_teacher;
    }
      
    @Subscribe
    public final void onEvent(EventBackOTP eventBack) {
        // Posted by the back arrow in try-another-way mode; each instance of this screen
        // registered on the bus finishes on it.
        this.finish();
    }
      
    @Override
    public void showCodeForgotTeacherSuccess(CodeForgotTeacherResonse resonse) {
        // Opens another copy of this screen in try-another-way mode, passing on the same response
        // and company code. After a plain resend the flag is false and this does nothing, since
        // the countdown was already restarted at tap time.
        if (this.checkTryAnotherWay) {
            Intent intent = new Intent(ConfirmOTPPasswordTeacherActivity.this, ConfirmOTPPasswordTeacherActivity.class);
            intent.putExtra("key_forgot_misa_id", forgotResponse);
            intent.putExtra("companycode", companyCode);
            // The flag is true here, so the new screen takes the phone header and hides its own
            // alternative link.
            intent.putExtra("isCheckTryAnotherWay", checkTryAnotherWay);
            startActivity(intent);
        }
   
    }

    @Override
    public void showNetworkError() {
        // Same handling as showGenericError: hide the dialog and show the generic error text.
        if (progressDialog != null)
            progressDialog.dismiss();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * Adds a watcher that, after each change to the box, moves focus forward on a single character
     * and then refreshes the confirm button for the current mode.
     */
    private final void addOtpTextWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Only a length of exactly 1 moves focus; clearing a box (length 0) just
                    // refreshes the button.
                    int length = (editable.toString()).length();
                    // A typed digit moves focus on to the next box
                    if (length == 1) {
                        // Compares the changed box's id with each box in order to find the one
                        // after it; for example, typing in box 2 focuses box 3 and clears box 2's
                        // focus.
                        int id = editText.getId();
                        EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
                        if (otpBox1 != null && id == otpBox1.getId()) {
                            EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                            if (otpBox2 != null)
                                otpBox2.requestFocus();
                            otpBox1 = (EditText)findViewCached(R.id.edOTP1);
                            if (otpBox1 != null)
                                otpBox1.clearFocus();
                        }
                        else {
                            EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                            if (otpBox2 != null && id == otpBox2.getId()) {
                                EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                if (otpBox3 != null)
                                    otpBox3.requestFocus();
                                otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                                if (otpBox2 != null)
                                    otpBox2.clearFocus();
                            }
                            else {
                                EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                if (otpBox3 != null && id == otpBox3.getId()) {
                                    EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                    if (otpBox4 != null)
                                        otpBox4.requestFocus();
                                    otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                    if (otpBox3 != null)
                                        otpBox3.clearFocus();
                                }
                                else {
                                    EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                    if (otpBox4 != null && id == otpBox4.getId()) {
                                        // Box 4 is last only in four-digit mode. With
                                        // getForgotMisaid(), focus moves to box 5; otherwise box 4
                                        // keeps focus with its cursor shown.
                                        if ((forgotResponse != null ? forgotResponse.getForgotMisaid() : null) != null) {
                                            EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                            if (otpBox5 != null)
                                                otpBox5.requestFocus();
                                            otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                            if (otpBox4 != null)
                                                otpBox4.clearFocus();
                                        }
                                        else {
                                            otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                            if (otpBox4 != null)
                                                otpBox4.setCursorVisible(true);
                                        }
                                    }
                                    else {
                                        EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                        if (otpBox5 != null && id == otpBox5.getId()) {
                                            EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                                            if (otpBox6 != null)
                                                otpBox6.requestFocus();
                                            otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                            if (otpBox5 != null)
                                                otpBox5.clearFocus();
                                        }
                                        else {
                                            EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                                            // Box 6 is always last, so it keeps focus and shows
                                            // its cursor.
                                            if (otpBox6 != null && id == otpBox6.getId()) {
                                                otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                                                if (otpBox6 != null)
                                                    otpBox6.setCursorVisible(true);
                                            } 
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    }
                    // Runs after any change, not only after single characters, so clearing a box
                    // via Delete also disables the button.
                    if ((forgotResponse != null ? forgotResponse.getForgotMisaid() : null) != null) {
                        updateRegisterButtonForSixDigits();
                    } else {
                        updateRegisterButtonForFourDigits();
                    } 
                } catch (Exception exception) {
                    // Exceptions in the watcher go to MISACommon.handleException, so they do not
                    // leave the text-change callback.
                    MISACommon.handleException(exception);
                } 
            }
            
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }
      
    /**
     * Adds a key handler that makes Delete step backwards through the boxes, then refreshes the
     * confirm button.
     */
    private final void setOtpKeyListener(final EditText editText) {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                try {
                    // Delete key pressed down: clear this box, or the previous one when this box is empty
                    if (keyCode == 67) {
                        // Acting on key-down only means one press is handled once, not again when
                        // the key is released.
                        if (keyEvent.getAction() == 0) {
                            int id = editText.getId();
                            EditText otpBox1 = (EditText)findViewCached(R.id.edOTP1);
                            // Box 1 has nothing before it, so it just keeps focus; because onKey
                            // returns false, the EditText's own Delete handling still runs on it.
                            if (otpBox1 != null && id == otpBox1.getId()) {
                                otpBox1 = (EditText)findViewCached(R.id.edOTP1);
                                if (otpBox1 != null)
                                    otpBox1.requestFocus();
                            }
                            else {
                                EditText otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                                if (otpBox2 != null && id == otpBox2.getId()) {
                                    // Rule for boxes 2 to 6: a filled box is cleared and keeps
                                    // focus, while an empty box clears the box before it and moves
                                    // focus there. For example, Delete in an empty box 3 leaves
                                    // box 2 empty and focused.
                                    if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
                                        otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                                        if (otpBox2 != null)
                                            otpBox2.setText((CharSequence)"");
                                        otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                                        if (otpBox2 != null)
                                            otpBox2.requestFocus();
                                    }
                                    else {
                                        otpBox1 = (EditText)findViewCached(R.id.edOTP1);
                                        if (otpBox1 != null)
                                            otpBox1.setText((CharSequence)"");
                                        otpBox1 = (EditText)findViewCached(R.id.edOTP1);
                                        if (otpBox1 != null)
                                            otpBox1.requestFocus();
                                    }
                                }
                                else {
                                    EditText otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                    if (otpBox3 != null && id == otpBox3.getId()) {
                                        if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
                                            otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                            if (otpBox3 != null)
                                                otpBox3.setText((CharSequence)"");
                                            otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                            if (otpBox3 != null)
                                                otpBox3.requestFocus();
                                        }
                                        else {
                                            otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                                            if (otpBox2 != null)
                                                otpBox2.setText((CharSequence)"");
                                            otpBox2 = (EditText)findViewCached(R.id.edOTP2);
                                            if (otpBox2 != null)
                                                otpBox2.requestFocus();
                                        } 
                                    }
                                    else {
                                        EditText otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                        if (otpBox4 != null && id == otpBox4.getId()) {
                                            if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
                                                otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                                if (otpBox4 != null)
                                                    otpBox4.setText((CharSequence)"");
                                                otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                                if (otpBox4 != null)
                                                    otpBox4.requestFocus();
                                            }
                                            else {
                                                otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                                if (otpBox3 != null)
                                                    otpBox3.setText((CharSequence)"");
                                                otpBox3 = (EditText)findViewCached(R.id.edOTP3);
                                                if (otpBox3 != null)
                                                    otpBox3.requestFocus();
                                            } 
                                        }
                                        else {
                                            EditText otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                            if (otpBox5 != null && id == otpBox5.getId()) {
                                                if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
                                                    otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                                    if (otpBox5 != null)
                                                        otpBox5.setText((CharSequence)"");
                                                    otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                                    if (otpBox5 != null)
                                                        otpBox5.requestFocus();
                                                }
                                                else {
                                                    otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                                    if (otpBox4 != null)
                                                        otpBox4.setText((CharSequence)"");
                                                    otpBox4 = (EditText)findViewCached(R.id.edOTP4);
                                                    if (otpBox4 != null)
                                                        otpBox4.requestFocus();
                                                } 
                                            }
                                            else {
                                                EditText otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                                                // Box 6 also shows its cursor after being cleared.
                                                if (id == otpBox6.getId()) {
                                                    if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
                                                        ((EditText)findViewCached(R.id.edOTP6)).requestFocus();
                                                        ((EditText)findViewCached(R.id.edOTP6)).setText((CharSequence)"");
                                                        otpBox6 = (EditText)findViewCached(R.id.edOTP6);
                                                        otpBox6.setCursorVisible(true);
                                                    }
                                                    else {
                                                        otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                                        if (otpBox5 != null)
                                                            otpBox5.setText((CharSequence)"");
                                                        otpBox5 = (EditText)findViewCached(R.id.edOTP5);
                                                        if (otpBox5 != null)
                                                            otpBox5.requestFocus();
                                                    } 
                                                } 
                                            } 
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    }
                    // Runs for every key, not just Delete, so the button style follows the boxes
                    // after any key event.
                    if ((forgotResponse != null ? (forgotResponse.getForgotMisaid()) : null) != null) {
                        updateRegisterButtonForSixDigits();
                    } else {
                        updateRegisterButtonForFourDigits();
                    } 
                } catch (Exception exception) {
                    MISACommon.handleException(exception);
                } 
                // Returning false leaves the key event unconsumed, so the EditText still processes
                // it normally after this handler.
                return false;
            }
        });
    }

    // Looks up a view by id once and keeps it for later calls
    public View findViewCached(int id) {
        // The map is created on the first lookup rather than when the activity is built.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Keyed by resource id; a later call with the same id returns the stored view without
        // searching the view hierarchy.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // Whatever findViewById returned is stored. A stored null reads as missing, so such an
            // id is searched again on the next call.
            viewCache.put(id, view);
        }
        return view;
    }
}
