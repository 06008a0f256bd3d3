/*
 * Callbacks the login presenter uses to drive the principal login screen: navigation for an
 * accepted principal, lists of locations and schools, and the separate failure states for login,
 * school loading and MISA ID confirmation. LoginPrincipalPresenterImpl calls them only from
 * observer callbacks that run on the main thread.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.LocationItem;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.LoginMisaIDTwoVerifyResponse;
import vn.com.cyretro.qlthoperate.enties.param.School;

public interface LoginPrincipalView extends IView {
    void openPrincipalScreen(TeacherLinkAcount teacherLinkAcount);

    void showLoginError(String errorCode);

    void showLocations(List<LocationItem> list);

    void showSchools(List<School> list);

    void showNotPrincipal();

    void showPhoneNotActivated();

    void showAttemptsExceeded(int failCount);

    void showWrongPassword();

    void showConfirmError();

    void showConfirmSuccess();

    void showErrorMessage(String message);

    void showNetworkError();

    void showSchoolLoadError();

    void showNoSchools();

    void showTwoVerify(LoginMisaIDTwoVerifyResponse data);
}
