/*
 * Callbacks the change-password presenter invokes on the main thread: a success signal for each
 * flow, and several error forms chosen by which fields the server response carries.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ChangePasswordView extends IView {
    void onChangePasswordSuccess();

    void showChangePasswordError();

    void onChangeLocalTeacherPasswordSuccess();

    void showExceptionError();

    void showErrorMessage(String message);

    void showPasswordError(String message);

    void showDataError(String message);

    void showGenericError();
}
