/*
 * Shows an OTP entry popup. show() inflates a layout, builds and displays a separate inner
 * AlertDialog around it, stretches its window to full width, forces the keyboard up and focuses
 * the code field. A 60-second countdown keeps the resend link disabled and shows the seconds left,
 * then enables it again. The OtpDialogCallback given at construction receives the title view to
 * fill, each resend tap, and the entered code once a finish tap passes the non-empty check.
 * dismissDialog closes the inner dialog, so it only has an effect after show() has run.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;


import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class OtpConfirmDialog extends AlertDialog {

    /**
     * The inner dialog that is actually displayed; null until show() runs, and replaced by a new
     * one on each show() call.
     */
    private AlertDialog dialog;
    private final OtpDialogCallback callBack;

    public interface OtpDialogCallback {
        /**
         * lấy view title của popup
         * @param titleView view title
         */
        void setTitleView(TextView titleView);

        /**
         * xác nhận đã nhập mã OTP
         * @param otpString mã OTP cần check
         */
        void onConfirmOtp(String otpString);

        /**
         * nhấn gửi lại mã OTP
         */
        void onResendCode();

    }

    public OtpConfirmDialog(Context context, OtpDialogCallback callBack) {
        super(context);
        // These Kotlin Intrinsics checks throw on a null argument, so callBack is never null once
        // the object exists.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callBack, "callBack");

        this.callBack = callBack;
    }

    /**
     * Closes only the inner dialog and does nothing if show() was never called.
     */
    public final void dismissDialog() {
        if (this.dialog != null) {
            Dialog current = this.dialog;
            current.dismiss();
        }

    }

    public final OtpDialogCallback getCallBack() {
        return this.callBack;
    }

    @Override
    @SuppressLint("InflateParams")
    public void show() {
        // Inflated with a null parent, hence the InflateParams suppression; every later lookup
        // goes through this view.
        final View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm_register_misa_id, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setView(view);
        builder.setCancelable(true);
        // The outer dialog this class extends is not shown itself, because super.show() is never
        // called; only this inner dialog appears.
        this.dialog = builder.create();
        if (this.dialog != null) {
            Dialog current = this.dialog;
            current.show();
        }

        Window window;
        if (this.dialog != null) {
            Dialog current = this.dialog;
            window = current.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        WindowManager.LayoutParams lp = null;
        if (this.dialog != null) {
            Dialog current = this.dialog;
            if (current != null) {
                window = current.getWindow();
                if (window != null) {
                    lp = window.getAttributes();
                }
            }
        }

        if (lp != null) {
            // -1 is LayoutParams.MATCH_PARENT, so the window spans the screen width once the
            // attributes are written back below.
            lp.width = -1;
        }

        if (this.dialog != null) {
            Dialog current = this.dialog;
            if (current != null) {
                window = current.getWindow();
                if (window != null) {
                    window.setAttributes(lp);
                }
            }
        }

        // Starting the countdown here disables the resend link from the first display, so a new
        // code can only be requested after 60 seconds.
        startResendCountdown(view);
        if (this.dialog != null) {
            Dialog current = this.dialog;
            window = current.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        if (view != null) {
            TextView resendView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
            if (resendView != null) {
                resendView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        // The callback is told first, then a new 60-second countdown disables the
                        // link again. The link is only clickable after the earlier countdown's
                        // onFinish has enabled it.
                        callBack.onResendCode();
                        handleResendClick(OtpConfirmDialog.this, view);
                    }
                }));
            }
        }

        MISACommon.showKeyBoard(view, this.getContext());
        if (view != null) {
            EditText otpInput = (EditText)view.findViewById(R.id.etCodeOTP);
            if (otpInput != null) {
                otpInput.requestFocus();
            }
        }

        OtpDialogCallback titleCallback = this.callBack;
        TextView titleView;
        if (view != null) {
            titleView = (TextView)view.findViewById(R.id.tvTitle);
        } else {
            titleView = null;
        }

        // Whether tvTitle exists decides the rest of the setup. If it is found, the callback gets
        // it and the finish and text listeners are attached. If it is missing, Intrinsics.throwNpe
        // throws NullPointerException after the dialog is already on screen, and neither listener
        // is attached.
        if (titleView != null) {
            titleCallback.setTitleView(titleView);
            if (view != null) {
                TextView finishView = (TextView)view.findViewById(R.id.tvFinish);
                if (finishView != null) {
                    finishView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                        public final void onClick(View it) {
                            // The code is forwarded only when validation passes, and it is read
                            // fresh from etCodeOTP at click time. For example, a single space has
                            // length 1, so it passes and reaches the callback as typed.
                            if (handleConfirmClick(OtpConfirmDialog.this, view)) {
                                callBack.onConfirmOtp(((EditText)view.findViewById(R.id.etCodeOTP)).getText().toString());
                            }

                        }
                    }));
                }
            }

            if (view != null) {
                EditText otpInput = (EditText)view.findViewById(R.id.etCodeOTP);
                if (otpInput != null) {
                    otpInput.addTextChangedListener((TextWatcher)(new TextWatcher() {
                        public void afterTextChanged(Editable editable) {
                            // Reuses the confirm check as live feedback and ignores its result.
                            // Deleting the last character shows tvCodeOTPAlert, and typing one
                            // hides it again.
                            handleConfirmClick(OtpConfirmDialog.this, view);
                        }

                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }
                    }));
                }
            }

            return;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @SuppressLint("SetTextI18n")
    private final void startResendCountdown(final View view) {
        TextView resendView;
        if (view != null) {
            resendView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
            if (resendView != null) {
                Context context = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                resendView.setTextColor(context.getResources().getColor(R.color.text_dark));
            }
        }

        if (view != null) {
            resendView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
            if (resendView != null) {
                resendView.setEnabled(false);
            }
        }

        // Đếm ngược 60 giây trước khi cho phép gửi lại mã OTP
        (new CountDownTimer(60000L ,1000L) {
            // Restores the blue color and the plain label with no seconds suffix, and enables the
            // link again.
            public void onFinish() {
                TextView countdownView;
                if (view != null) {
                    countdownView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
                    if (countdownView != null) {
                        Context context = OtpConfirmDialog.this.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "context");
                        countdownView.setTextColor(context.getResources().getColor(R.color.holo_blue));
                    }
                }

                if (view != null) {
                    countdownView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
                    if (countdownView != null) {
                        countdownView.setText(OtpConfirmDialog.this.getContext().getString(R.string.send_otp_again));
                    }
                }

                if (view != null) {
                    countdownView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
                    if (countdownView != null) {
                        countdownView.setEnabled(true);
                    }
                }

            }

            // Shows the label plus the whole seconds left by integer division; for example, 45,300
            // ms left becomes (45s).
            public void onTick(long millisUntilFinished) {
                TextView countdownView;
                if (view != null) {
                    countdownView = (TextView)view.findViewById(R.id.tvSendCodeVerify);
                    if (countdownView != null) {
                        countdownView.setText(OtpConfirmDialog.this.getContext().getString(R.string.send_otp_again) + " (" + millisUntilFinished / 1000 + "s)");
                    }
                }

            }
        }).start();
    }

    /**
     * A missing field or empty text shows tvCodeOTPAlert and returns false; otherwise the alert is
     * hidden and the method returns true. Any non-empty text passes, with no length or digit
     * check, and the Intrinsics checks throw if the alert view is absent from the layout.
     */
    private final boolean validateOtpInput(View view) {
        EditText otpInput = (EditText)view.findViewById(R.id.etCodeOTP);
        CharSequence otpText;
        if (otpInput != null) {
            otpText = otpInput.getText();
        } else {
            otpText = null;
        }

        boolean valid = true;
        if (otpText == null || otpText.length() == 0) {
            TextView alertView = (TextView)view.findViewById(R.id.tvCodeOTPAlert);
            Intrinsics.checkExpressionValueIsNotNull(alertView, "view.tvCodeOTPAlert");
            alertView.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            TextView alertView = (TextView)view.findViewById(R.id.tvCodeOTPAlert);
            Intrinsics.checkExpressionValueIsNotNull(alertView, "view.tvCodeOTPAlert");
            alertView.setVisibility(View.GONE);
        }
        return valid;
    }

    /**
     * Static entry points through which the anonymous listeners reach the private helpers with an
     * explicit dialog instance.
     */
    public static final void handleResendClick(OtpConfirmDialog otpDialog, View view) {
        otpDialog.startResendCountdown(view);
    }

    public static final boolean handleConfirmClick(OtpConfirmDialog otpDialog, View view) {
        return otpDialog.validateOtpInput(view);
    }

}
