/*
 * Shows a fingerprint prompt in an AlertDialog and reports a successful scan to an
 * AuthSuccessListener. The constructor builds the dialog and registers this object with
 * FingerPrintAuthHelper as its callback. showDialog then displays the dialog and starts scanning.
 * Unsupported OS, missing hardware, no enrolled fingerprint, success and the two terminal failure
 * codes all end through stopAndDismiss. The closeRequested flag is shared by the close button, the
 * cancel listener and onAuthFailed.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class CheckFingerDialog implements FingerPrintAuthCallback {
    Context context;
    AlertDialog dialog;
    View dialogView;
    AlertDialog.Builder dialogBuilder;
    private TextView headerText;
    private TextView contentText;
    public TextView closeButton;
    private FingerPrintAuthHelper fingerprintAuth;
    AuthSuccessListener successCallback;
    /**
     * Set to true on any cancel, including the one stopAndDismiss triggers, and never reset. If
     * the dialog is shown again, terminal failures will neither toast nor dismiss.
     */
    private boolean closeRequested = false;
    public CheckFingerDialog(Context context) {
        this.context = context;
        dialogBuilder = new AlertDialog.Builder(context);
        dialogView = View.inflate(context, R.layout.dialog_check_finger, null);
        headerText = dialogView.findViewById(R.id.txtDialogHeader);
        contentText = dialogView.findViewById(R.id.tvContent);
        closeButton = dialogView.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(closeClickListener);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // The dialog can also be cancelled by the back key. Stopping the helper here keeps the
        // scan from running after the dialog is gone.
        dialog.setOnCancelListener(dialogInterface -> {
            closeRequested = true;
            if (fingerprintAuth != null) {
                fingerprintAuth.stopAuth();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialogBuilder.setInverseBackgroundForced(true);
        setHeaderText(context.getString(R.string.finger_print));
        contentText.setText(String.format(context.getString(R.string.finger_print_description_format), context.getString(R.string.app_name)));
        fingerprintAuth = FingerPrintAuthHelper.getHelper(context, this);
    }

    public interface AuthSuccessListener {
        void onAuthSuccess();
    }

    private void startScanning() {
        fingerprintAuth.startAuth();
    }

    /**
     * The scan is stopped before cancel(). cancel() also fires the constructor's cancel listener,
     * so stopAuth runs a second time and closeRequested becomes true.
     */
    private void stopAndDismiss() {
        if (fingerprintAuth != null) {
            fingerprintAuth.stopAuth();
        }
        dialog.cancel();
    }

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                closeRequested = true;
                stopAndDismiss();
            } catch (Exception e) {
                MISACommon.handleException(e, "MISADialogWarning onCloseClick");
            }
        }
    };

    @Override
    public void onBelowMarshmallow() {
        try {
            Log.i("Finger Print", "HĐH dưới 6.0");
            stopAndDismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " CheckFingerDialog onBelowMarshmallow");
        }
    }

    @Override
    public void onNoFingerPrintHardwareFound() {
        try {
            Toast.makeText(context, R.string.finger_print_device_not_support, Toast.LENGTH_LONG).show();
            stopAndDismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " CheckFingerDialog onNoFingerPrintHardwareFound");
        }
    }

    @Override
    public void onNoFingerPrintRegistered() {
        try {
            // The cast needs the dialog to have been built with an Activity context. Otherwise the
            // exception goes to handleException before stopAndDismiss runs, and the dialog stays
            // up.
            MISACommon.showToastError((Activity) context, context.getResources().getString(R.string.finger_print_device_not_register));
            stopAndDismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " CheckFingerDialog onNoFingerPrintRegistered");
        }
    }

    public void setSuccessCallback(AuthSuccessListener successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        try {
            // The listener runs before the dialog is closed. With no listener set, a successful
            // scan only closes the dialog.
            if (successCallback != null) {
                successCallback.onAuthSuccess();
            }
            stopAndDismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " CheckFingerDialog onAuthSuccess");
        }

    }

    @Override
    public void onAuthFailed(int errType, String errMsg) {
        try {
            // 456 asks for another try; 566 and 843 end the scan unless the user closed the dialog
            switch (errType) {
                // Codes other than these three pass through the switch with no effect. 456 only
                // changes the header, leaving both the scan and the dialog running.
                case 456:
                    setHeaderText(context.getString(R.string.try_again));
                    break;
                case 566:
                case 843:
                    if (!closeRequested) {
                        Toast.makeText(context, R.string.finger_print_not_validate, Toast.LENGTH_LONG).show();
                        stopAndDismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " CheckFingerDialog onAuthFailed");
        }
    }

    public void showDialog() {
        try {
            // The dialog must be shown before the padding call, because dialogView has no parent
            // until the dialog builds its window. Scanning starts only after display, so a
            // callback that cancels always finds a visible dialog.
            dialog.show();
            ((ViewGroup) dialogView.getParent()).setPadding(0, 0, 0, 0);
            startScanning();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CheckFingerDialog.java");
        }
    }

    private void setHeaderText(String headerText) {
        this.headerText.setText(headerText);
    }
}
