/*
 * Declares the three requests the forgot-password screen can start: the reset request itself, a
 * school search and a location search by keyword.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.param.SearchSchoolParam;

public interface ForgotTeacherPresenterContract extends IPresenter {
    void sendForgotPasswordRequest(ForgotTeacherParam param);
    void searchSchools(SearchSchoolParam param);
    void searchLocations(String keySearch);
}
