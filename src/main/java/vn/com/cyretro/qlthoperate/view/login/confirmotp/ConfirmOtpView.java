/*
 * Screen callbacks that ConfirmOtpPresenter calls on the main thread, one per request outcome:
 * success screens, generic failures and failures carrying a server message.
 */
package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;

public interface ConfirmOtpView extends IView {
    void showNoAccountLinked();

    void showVerifyMisaIdSuccess();

    void showMergeSuccess();

    void showTeacherAccount(TeacherLinkAcount teacherLinkAcount);

    void showGenericError();

    void showMergeError(String message);

    /**
     * Receives the raw data string, unparsed.
     */
    void showAnotherWayData(String data);

    void showErrorMessage(String message);

    void showVerifyMisaIdError(String message);

    void showResetMisaIdError(String message);

    void showResetMisaIdSuccess();
}
