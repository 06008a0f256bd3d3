/*
 * Callbacks that ActiveCodePresenter invokes on the main thread to report each outcome of
 * requesting an active code or resetting the password.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword.activecode;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.ActiveCodeResult;
import vn.com.cyretro.qlthoperate.enties.param.ResetPasswordParameter;

/**
 * Each error method stands for one group of server error codes; showError also covers network
 * failures, null codes and unknown codes.
 */
public interface ActiveCodeView extends IView{

    /**
     * show information result
     * @param resultData
     */
    void showActiveCodeResult(ActiveCodeResult resultData);

    /**
     * on reset password success
     * @param parameter
     */
    void onResetPasswordSuccess(ResetPasswordParameter parameter);

    /**
     * show phone number error
     */
    void  showPhoneNumberError();

    /**
     * show Error
     */
    void showError ();

    /**
     * Show active code error
     */
    void showInvalidActiveCodeError();

    /**
     * show send SMS error
     */
    void showSendSmsError();

    /**
     * show username error
     */
    void showUserError();
}
