/*
 * Lists the outcomes the account-check presenter can report. CheckAccountPresenter calls at most
 * one of them per response, from the main thread, and only while getView() is non-null.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.ActiveCodeResult;

public interface CheckAccountView extends IView {

    void showCheckMisaIdError();

    void showAccountNotActivated();

    void showCheckMisaIdSuccess();

    void showForgetMisaIdSuccess();

    void showActiveCodeSent(ActiveCodeResult activeCodeResult);

    void showError();

    void showErrorMessage(String message);

    void showPhoneNumberNotActivated();

    void showPhoneNumberNotNumeric();

    void showForgetMisaIdMessage(String message);

    void showPhoneNumberInvalidLength();

    void showNeedActivation();

    void showConfirmMisaIdSuccess();

    void showInvalidActiveCode();

    void showSendSmsError();

    void showUserNotExist();
}
