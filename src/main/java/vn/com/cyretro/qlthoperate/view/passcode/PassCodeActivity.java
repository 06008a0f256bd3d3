/*
 * Shows a security settings screen where the user turns passcode and fingerprint unlock on or off,
 * changes the passcode, and opens account links. State lives in the cache singleton under the
 * IsPassCode and IsUseFinger flags. checkPassCode copies those flags into the two switches, while
 * the click listeners either write IsUseFinger directly or hand off to SecurityCodeActivity with a
 * mode value that selects adding, deleting or editing the passcode. initViews relies on the fields
 * bound by initData's ButterKnife.bind call. The fingerprint helper is created only when a scanner
 * is present, and scanning is stopped in onDestroy.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import java.util.Calendar;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;

public class PassCodeActivity extends BaseActivity implements com.multidots.fingerprintauth.FingerPrintAuthCallback {
    CustomToolbar toolbar;
    SwitchCompat swPassCode;
    LinearLayout lnPassCode;
    SwitchCompat swFingerPrint;
    LinearLayout lnFingerPrint;
    LinearLayout lnChangePasscode;
    TextView tvCopyright;
    TextView tvMisaJSC;
    LinearLayout lnCopyRight;
    View heightStatusBar;
    LinearLayout llToolBar;
    LinearLayout lnSetupTwoVerify;
    /**
     * Stays null when checkFingerPrint finds no scanner, and stopFingerPrintScan checks for that
     * case.
     */
    private com.multidots.fingerprintauth.FingerPrintAuthHelper fingerprintHelper;

    private View.OnClickListener passCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Starts as Add and switches to Delete when a passcode is already stored, so the
                // same row both enables and removes it. With IsPassCode false SecurityCodeActivity
                // receives Add; with true it receives Delete.
                int passCodeType = CommonEnum.Passcode.Add.getValue();
                boolean isPassCode = MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode);
                if (isPassCode) {
                    passCodeType = CommonEnum.Passcode.Delete.getValue();
                }
                Intent intentPassCode = new Intent(PassCodeActivity.this, SecurityCodeActivity.class);
                intentPassCode.putExtra(MISAConstant.PassCodeType, passCodeType);
                startActivity(intentPassCode);
            } catch (Exception exception) {
                MISACommon.handleException(exception, " PassCodeActivity onClick");
            }
        }
    };

    private View.OnClickListener fingerPrintListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Fingerprint use is gated twice: the hardware must be detected and a passcode
                // must already be set. Each failing case shows its own warning toast, with the
                // string parsed as HTML and flattened to text.
                boolean isHardDetected = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(getApplicationContext()).isHardwareDetected();
                if (isHardDetected) {
                    boolean isPassCode = MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode);
                    if (isPassCode) {
                        boolean isUseFinger = MISACache.getInstance().getBooleanValue(MISAConstant.IsUseFinger);
                        // Flips both the switch and the cached flag from the stored value rather
                        // than from the switch. A stored false therefore turns fingerprint use on,
                        // and a stored true turns it off.
                        swFingerPrint.setChecked(!isUseFinger);
                        MISACache.getInstance().putBooleanValue(MISAConstant.IsUseFinger, !isUseFinger);
                        // When fingerprint use is now on, the helper starts listening; when it is
                        // off, any running scan is stopped.
                        if (swFingerPrint.isChecked()) {
                            fingerprintHelper.startAuth();
                            MISACommon.showToastSuccessful(PassCodeActivity.this, getString(R.string.activate_success_finger_print));
                        } else {
                            stopFingerPrintScan();
                        }
                    } else {
                        MISACommon.showToastError(PassCodeActivity.this, String.valueOf(Html.fromHtml(getString(R.string.warning_user_finger))));
                    }
                } else {
                    MISACommon.showToastError(PassCodeActivity.this, String.valueOf(Html.fromHtml(getString(R.string.warning_user_finger2))));
                }
            } catch (Exception exception) {
                MISACommon.handleException(exception, " PassCodeActivity onClick");
            }
        }
    };

    private View.OnClickListener changePasscodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent intentPassCode = new Intent(PassCodeActivity.this, SecurityCodeActivity.class);
                boolean isPassCode = MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode);

                // Editing needs an existing passcode, so without one the tap does nothing.
                if (isPassCode) {
                    intentPassCode.putExtra("PassCodeType", CommonEnum.Passcode.Edit.getValue());
                    startActivity(intentPassCode);
                }
            } catch (Exception exception) {
                MISACommon.handleException(exception, " PassCodeActivity onClick");
            }
        }
    };

    private View.OnClickListener misaWebsiteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent intentWebSite = new Intent(Intent.ACTION_VIEW);
                intentWebSite.setData(Uri.parse("http://www.company.example"));
                startActivity(intentWebSite);
            } catch (Exception exception) {
                MISACommon.handleException(exception, " InforProductActivity onClick");
            }
        }
    };

    private void addEvent() {
        try {
            lnPassCode.setOnClickListener(passCodeListener);
            lnFingerPrint.setOnClickListener(fingerPrintListener);
            lnChangePasscode.setOnClickListener(changePasscodeListener);
            tvMisaJSC.setOnClickListener(misaWebsiteListener);
            // Disables the tapped view before opening the account page inside the app.
            lnSetupTwoVerify.setOnClickListener(view -> {
                MISACommon.disableView(view);
                MISACommon.openUrlInApp("https://id.company.example", this);
            });
        } catch (Exception exception) {
            MISACommon.handleException(exception, " PassCodeActivity addEvent");
        }
    }

    /**
     * check có dùng cảm biến vân tay không
     */
    private void checkFingerPrint() {
        try {
            // Without a scanner the fingerprint row is hidden and no helper is created, so the row
            // cannot be tapped.
            boolean isHasFingerPrintScanner = MISACommon.isDeviceHasFingerPrint(this);
            if (isHasFingerPrintScanner) {
                fingerprintHelper = com.multidots.fingerprintauth.FingerPrintAuthHelper.getHelper(this, this);
                lnFingerPrint.setVisibility(View.VISIBLE);
            } else {
                lnFingerPrint.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " PassCodeFragment checkFingerPrint");
        }
    }

    /**
     * check có dùng passcode không
     */
    private void checkPassCode() {
        try {
            boolean isPassCode = MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode);
            // With no passcode the cached fingerprint flag is also reset, which keeps fingerprint
            // use dependent on a passcode. The change row is hidden because there is no passcode
            // to change.
            if (!isPassCode) {
                swPassCode.setChecked(false);
                swFingerPrint.setChecked(false);
                lnChangePasscode.setVisibility(View.GONE);
                MISACache.getInstance().putBooleanValue(MISAConstant.IsUseFinger, false);
            } else {
                swPassCode.setChecked(true);
                lnChangePasscode.setVisibility(View.VISIBLE);
                boolean isFinger = MISACache.getInstance().getBooleanValue(MISAConstant.IsUseFinger);
                // Otherwise the fingerprint switch mirrors the cached IsUseFinger flag.
                if (isFinger) {
                    swFingerPrint.setChecked(true);
                } else {
                    swFingerPrint.setChecked(false);
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " PassCodeFragment checkPassCode");
        }
    }

    /**
     * Thiết lập giá trị cho thông tin bản quyền
     */
    private void showCopyright() {
        Calendar calendar = Calendar.getInstance();
        int yearCurrent = calendar.get(Calendar.YEAR);
        String year = "2014";
        // The format argument is the literal base year unless the current year is later. In that
        // case it becomes " - " followed by the current year, and the AboutYear string decides how
        // the value is shown.
        if (yearCurrent > 2014) year = " - " + String.valueOf(yearCurrent);
        String copyRightText = String.format(getString(R.string.AboutYear), year);
        tvCopyright.setText(copyRightText);
    }

    private void initToolbar() {
        toolbar.setIconBackDrawable(this, R.drawable.ic_arrow_back_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackgroundResource(this, R.color.colorPrimary);
    }

    /**
     * dừng quét vân tay
     */
    private void stopFingerPrintScan() {
        // The helper is null when no scanner was found, so on such devices this call does nothing.
        if (fingerprintHelper != null) {
            fingerprintHelper.stopAuth();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passcode;
    }

    @Override
    protected void initViews() {
        try {
            // Every step below uses the bound view fields. checkFingerPrint runs before addEvent,
            // so on devices with a scanner the helper exists before any fingerprint tap can
            // arrive.
            showCopyright();
            initToolbar();
            checkFingerPrint();
            checkPassCode();
            addEvent();
            // A missing status reads as -1, which keeps the two-step verification row hidden. Only
            // the two listed account states show it.
            int statusAccount = MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1);
            if (statusAccount == CommonEnum.StatusAccount.MISAID_ACTIVE.getValue() || statusAccount == CommonEnum.StatusAccount.MISAID_SISAP_ACTIVE.getValue()) {
                lnSetupTwoVerify.setVisibility(View.VISIBLE);
            } else {
                lnSetupTwoVerify.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " PassCodeActivity initData");
        }
    }

    @Override
    protected void initData() {
        // Fills the view fields through the binder class; initViews depends on this having run
        // first.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    protected void onDestroy() {
        // Stops any running fingerprint listening before the activity is torn down.
        stopFingerPrintScan();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cached flags half a second after resuming, so the switches reflect flags
        // that changed while another screen was in front.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPassCode();
            }
        }, 500);
    }

    @Override
    public void onAuthFailed(int errMsgId, String errString) {

    }

    @Override
    public void onBelowMarshmallow() {

    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
    }

    @Override
    public void onNoFingerPrintHardwareFound() {

    }

    @Override
    public void onNoFingerPrintRegistered() {
        try {
            // With no fingerprint enrolled, both the switch and the cached flag are turned back
            // off, undoing an enable that cannot work.
            swFingerPrint.setChecked(false);
            MISACache.getInstance().putBooleanValue(MISAConstant.IsUseFinger, false);
        } catch (Exception exception) {
            MISACommon.handleException(exception, " PassCodeActivity onNoFingerPrintRegistered");
        }
    }
}
