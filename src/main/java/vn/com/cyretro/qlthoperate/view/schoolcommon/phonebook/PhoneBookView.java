/*
 * Callbacks that the phone-book presenter invokes on the main thread: showing and hiding loading
 * around each request, the class list, a page of members or an empty page, and two error paths.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.param.MemberResult;

public interface PhoneBookView extends IView {
    void showServiceError();

    /**
     * Used when the class list fails, while showServiceError is used when a contact page gets a
     * false status.
     */
    void showLoadError();

    void showMembers(MemberResult memberResult, boolean isRefresh);

    void showEmptyMembers();

    void hideLoading();

    void showLoading();

    void showClasses(List<ClassPreSchool> classPreSchools);
}
