/*
 * Callbacks the presenter invokes on the main thread with each request's outcome: reset success or
 * failure with the parsed response, a school list or its absence, locations, server messages, and
 * onRequestFailed when a reset or school request errors.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherResponse;
import vn.com.cyretro.qlthoperate.enties.LocationItem;
import vn.com.cyretro.qlthoperate.enties.param.School;

public interface ForgotTeacherView extends IView {
    void showForgotTeacherSuccess(ForgotTeacherResponse response);
    void showForgotTeacherFailure(ForgotTeacherResponse response);
    void showUnknownError();
    void showSchools(List<? extends School> items);
    void showNoSchools();
    void showEmptyState();
    void showMessage(String message);
    void showLocations(List<LocationItem> list);
    void onRequestFailed();
}
