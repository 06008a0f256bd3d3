/*
 * Runs a four-digit passcode keypad whose behaviour depends on a mode number read from the
 * launching intent: setting a new code, changing it, turning it off, or unlocking at startup.
 * Digit and delete taps edit currentInput and move the dot and underline indicators. Once four
 * digits are in, a short timer hands control back to the UI thread, which hides the dots and calls
 * checkPasscode. checkPasscode compares the entry with the code stored in MISACache or with the
 * first entry, then saves, clears the flag, advances a step or resets for a retry. View fields are
 * null until initData binds them.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;

public class SecurityCodeActivity extends BaseActivity {

    CustomToolbar toolbar;
    TextView tvNotePasscode;
    ImageView ivPasscode1;
    View vLine1;
    ImageView ivPasscode2;
    View vLine2;
    ImageView ivPasscode3;
    View vLine3;
    ImageView ivPasscode4;
    View vLine4;
    LinearLayout lnPassCode;
    Button btnKey1;
    Button btnKey2;
    Button btnKey3;
    Button btnKey4;
    Button btnKey5;
    Button btnKey6;
    Button btnKey7;
    Button btnKey8;
    Button btnKey9;
    Button btnKey0;
    RelativeLayout rlKeyDelete;
    /**
     * Mode read from the intent and compared against CommonEnum.Passcode values. Being static, one
     * value is shared by all instances and outlives the activity until initForm overwrites it;
     * checkPasscode also switches it from Edit to Add partway through.
     */
    private static int passcodeType = -1;
    public static Boolean isPasscodeOn;
    /**
     * Set once the old code has been verified in Edit mode; it only chooses which prompt and
     * success message the later Add steps show.
     */
    private boolean isChangingPasscode;

    // Biến để lưu trữ các ký tự đã nhập
    private String currentInput = "";
    /**
     * Second entry in Add mode, compared against firstInput and emptied again on a mismatch.
     */
    private String confirmInput = "";
    /**
     * First entry in Add mode, kept across failed confirmations so each retry is compared against
     * the same code.
     */
    private String firstInput = "";
    // Biến để theo dõi trạng thái (nhập lần 1, nhập lần 2)
    private int inputStep = 0; // 0: nhập mã, 1: xác nhận mã

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_code;
    }

    @Override
    protected void initViews() {
        try {
            // Both helpers catch and log their own exceptions, so a failure inside initForm does
            // not stop the listeners from being attached.
            initForm();
            setupListeners();
        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity initData");
        }
    }

    private void setupListeners() {
        try {
            // Đăng ký sự kiện cho nút số
            btnKey0.setOnClickListener(digitKeyListener);
            btnKey1.setOnClickListener(digitKeyListener);
            btnKey2.setOnClickListener(digitKeyListener);
            btnKey3.setOnClickListener(digitKeyListener);
            btnKey4.setOnClickListener(digitKeyListener);
            btnKey5.setOnClickListener(digitKeyListener);
            btnKey6.setOnClickListener(digitKeyListener);
            btnKey7.setOnClickListener(digitKeyListener);
            btnKey8.setOnClickListener(digitKeyListener);
            btnKey9.setOnClickListener(digitKeyListener);
            // Đăng ký sự kiện cho nút xóa
            rlKeyDelete.setOnClickListener(deleteKeyListener);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " SecurityCodeActivity addEvent");
        }
    }

    // Listener cho các nút số
    private View.OnClickListener digitKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The current length acts as the slot index. A tap at length n shows dot n+1 and
                // gives the primary colour to the underline of the slot after it, and the
                // background colour to the rest. For example, after entering 1 and 2, currentInput
                // is "12", dots 1 and 2 show and vLine3 is highlighted. At length 4 no case
                // matches, so further taps append nothing.
                switch (currentInput.length()) {
                    case 0:
                        ivPasscode1.setVisibility(View.VISIBLE);
                        vLine2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));

                        vLine3.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine4.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        currentInput += ((Button) v).getText();
                        break;
                    case 1:
                        ivPasscode2.setVisibility(View.VISIBLE);
                        vLine3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine2.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine4.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        currentInput += ((Button) v).getText();
                        break;
                    case 2:
                        ivPasscode3.setVisibility(View.VISIBLE);
                        vLine4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        vLine3.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine2.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        currentInput += ((Button) v).getText();
                        break;
                    case 3:
                        // The fourth digit fills the last slot, so every underline gets the
                        // background colour and none is highlighted.
                        ivPasscode4.setVisibility(View.VISIBLE);

                        vLine4.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine2.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        vLine3.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                        currentInput += ((Button) v).getText();
                        break;
                }
                // Khi đã nhập đủ 4 số
                if (currentInput.length() == 4) {
                    // java.util.Timer runs its task on a background thread, so the check is posted
                    // back with runOnUiThread before any view is touched. The 100 ms delay keeps
                    // the fourth dot on screen briefly before resetPasscodeDots hides it.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Dots are hidden before the check, but currentInput
                                            // is emptied only inside the branches of
                                            // checkPasscode.
                                            resetPasscodeDots();
                                            checkPasscode();
                                        } catch (Exception e) {
                                            MISACommon.handleException(e, "SecurityCodeActivity run");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                MISACommon.handleException(e, "SecurityCodeActivity run");
                            }
                        }
                    }, 100);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "SecurityCodeActivity onClick");
            }
        }
    };

    // Listener cho nút xóa
    private View.OnClickListener deleteKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case drops the last digit, hides its dot and highlights the underline of the
            // slot just emptied, which is the slot the next digit fills. For example, at "123" a
            // delete leaves "12", hides dot 3 and colours vLine3. At length 0 nothing happens.
            switch (currentInput.length()) {
                case 0:
                    break;
                case 1:
                    currentInput = "";
                    ivPasscode1.setVisibility(View.GONE);
                    vLine1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                    vLine3.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine2.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine4.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    break;
                case 2:
                    currentInput = currentInput.substring(0, 1);
                    ivPasscode2.setVisibility(View.GONE);
                    vLine2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                    vLine3.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine4.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    break;
                case 3:
                    currentInput = currentInput.substring(0, 2);
                    ivPasscode3.setVisibility(View.GONE);
                    vLine3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                    vLine4.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine2.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    break;
                case 4:
                    currentInput = currentInput.substring(0, 3);
                    ivPasscode4.setVisibility(View.GONE);
                    vLine4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                    vLine3.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine2.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    vLine1.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
                    break;

            }

        }
    };

    /**
     * Kiểm tra mật mã
     */
    private void checkPasscode() {
        try {
            // Add mode is a two-pass flow driven by inputStep: pass 0 stores the entry as
            // firstInput and changes the prompt, and pass 1 compares the next entry with it. For
            // example, entering 1234 then 1235 shows the error and stays on pass 1; entering 1234
            // again saves the code and closes the screen.
            if (passcodeType == CommonEnum.Passcode.Add.getValue()) {
                if (inputStep == 1) {
                    confirmInput = currentInput;
                    // currentInput is emptied before the comparison, so the next entry starts from
                    // an empty slot whichever branch follows.
                    currentInput = "";
                    if (firstInput.equals(confirmInput)) {
                        // Accept passcode
                        savePasscode();
                        if (isChangingPasscode) {
                            MISACommon.showToastSuccessful(SecurityCodeActivity.this, getResources().getString(R.string.change_passcode_success));

                        } else {
                            MISACommon.showToastSuccessful(SecurityCodeActivity.this, getResources().getString(R.string.passcode_success));

                        }
                        // Closing is deferred by 1000 ms with a Handler on the UI thread, where
                        // checkPasscode runs through runOnUiThread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finishActivity();
                            }
                        }, 1000);
                    } else {
                        MISACommon.showToastError(SecurityCodeActivity.this, getResources().getString(R.string.worng_passcode_add));
                        // On a mismatch, inputStep stays 1 and firstInput is kept, so only the
                        // confirmation has to be entered again.
                        resetPasscodeDots();
                        confirmInput = "";
                    }
                } else if (inputStep == 0) {
                    if (isChangingPasscode) {
                        tvNotePasscode.setText(R.string.re_input_passcode_edit);
                    } else {
                        tvNotePasscode.setText(R.string.re_input_passcode);

                    }
                    firstInput = currentInput;
                    currentInput = "";
                    inputStep = 1;
                    resetPasscodeDots();
                }
            } else if (passcodeType == CommonEnum.Passcode.Edit.getValue()) {
                // The old code is checked against the stored PassCode string. On a match the
                // screen turns into Add mode with isChangingPasscode set; since inputStep is still
                // 0, the next entry becomes the new firstInput.
                if (currentInput.equals(MISACache.getInstance().getStringValue(MISAConstant.PassCode))) {
                    resetPasscodeDots();
                    currentInput = "";
                    passcodeType = CommonEnum.Passcode.Add.getValue();
                    isChangingPasscode = true;
                    tvNotePasscode.setText(R.string.input_passcode_edit);
                } else {
                    MISACommon.showToastError(SecurityCodeActivity.this, getResources().getString(R.string.passcode_wrong));
                    tvNotePasscode.setText(R.string.input_new_passcode);
                    resetPasscodeDots();
                    currentInput = "";
                }
            } else if (passcodeType == CommonEnum.Passcode.Delete.getValue()) {
                if (currentInput.equals(MISACache.getInstance().getStringValue(MISAConstant.PassCode))) {
                    // On a match only the IsPassCode flag is set to false; the PassCode string
                    // stays in MISACache.
                    MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
                    finishActivity();
                } else {
                    MISACommon.showToastError(SecurityCodeActivity.this, getResources().getString(R.string.passcode_wrong));
                    resetPasscodeDots();
                    currentInput = "";
                }
            } else if (passcodeType == CommonEnum.Passcode.FromSplash.getValue()) {
                // Startup unlock: a match just finishes this screen, and a miss empties the entry
                // for another try.
                if (currentInput.equals(MISACache.getInstance().getStringValue(MISAConstant.PassCode))) {
                    closeScreen();
                } else {
                    MISACommon.showToastError(SecurityCodeActivity.this, getResources().getString(R.string.passcode_wrong));
                    resetPasscodeDots();
                    currentInput = "";
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SecurityCodeActivity"
                    +
                    " checkPasscode");

        }

    }

    /**
     * Lưu mật mã
     */
    private void savePasscode() {
        try {
            // Both values are written from firstInput, which by this point has been found equal to
            // confirmInput.
            MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
            MISACache.getInstance().putStringValue(MISAConstant.PassCode, firstInput);
        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity configPasscode");
        }
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Hiển thị dialog vân tay
     */
    private void showFingerprintDialog() {
        // The same condition is tested here as in checkFingerprintLogin, so the dialog opens only
        // in the startup-unlock mode.
        if (canUseFingerprint()) {

            CheckFingerDialog checkFingerDialog = new CheckFingerDialog(this);
            // A successful fingerprint match closes the screen the same way a correct code does,
            // without comparing any code.
            checkFingerDialog.setSuccessCallback(new CheckFingerDialog.AuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    try {
                        closeScreen();
                    } catch (Exception e) {
                        MISACommon.handleException(e, "SettingPasscodeAdd.java");
                    }
                }
            });

            checkFingerDialog.showDialog();
        }
    }

    /**
     * Kiểm tra có thể sử dụng vân tay
     */
    private boolean canUseFingerprint() {
        // All three conditions must hold: FromSplash mode, the IsUseFinger setting on, and a
        // fingerprint sensor reported by MISACommon. The mode is tested first, so the cache and
        // device are not queried in other modes.
        return passcodeType == CommonEnum.Passcode.FromSplash.getValue()
                && MISACache.getInstance().getBooleanValue(MISAConstant.IsUseFinger)
                && MISACommon.isDeviceHasFingerPrint(SecurityCodeActivity.this);
    }

    private void resetPasscodeDots() {
        // Only the dots are hidden; the underline colours keep whatever the last tap set.
        ivPasscode1.setVisibility(View.GONE);
        ivPasscode2.setVisibility(View.GONE);
        ivPasscode3.setVisibility(View.GONE);
        ivPasscode4.setVisibility(View.GONE);
    }

    /**
     * Thiết lập giao diện theo loại mật mã
     */
    private void initForm() {
        try {

            // If the intent carries no extras bundle, this call throws and the catch below logs
            // it; the static passcodeType then keeps its earlier value.
            passcodeType = getIntent().getExtras().getInt(MISAConstant.PassCodeType);
            if (passcodeType == CommonEnum.Passcode.Add.getValue()) {
                tvNotePasscode.setText(R.string.input_new_passcode);
            } else if (passcodeType == CommonEnum.Passcode.Delete.getValue()) {
                tvNotePasscode.setText(R.string.input_new_passcode);

            } else if (passcodeType == CommonEnum.Passcode.Edit.getValue()) {
                tvNotePasscode.setText(R.string.input_new_passcode);
            } else {
                // Every mode gets the same prompt. This fallback branch covers FromSplash and any
                // value not matched above, and also hides the toolbar.
                tvNotePasscode.setText(R.string.input_new_passcode);
                toolbar.setVisibility(View.GONE);
            }
            // Runs after passcodeType is assigned, because canUseFingerprint reads it.
            checkFingerprintLogin();

        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity setFormPassCode");
        }
    }

    /**
     * Kiểm tra đăng nhập vân tay nếu được bật
     */
    private void checkFingerprintLogin() {
        if (canUseFingerprint()) {
            showFingerprintDialog();
        }
    }

    @Override
    protected void initData() {
        // Fills the view fields through the generated ViewBinder; until this runs, every view
        // field used by initForm and the listeners is null.
        ButterKnife.bind(this);

    }

    /**
     * Đóng màn hình
     */
    public void finishActivity() {
        try {
            // Wraps finish in a try/catch; this is the exit used after saving a code or turning
            // the passcode off.
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SecurityCodeActivity sendCode");
        }
    }


}
