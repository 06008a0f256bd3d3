/*
 * Contract the phone book screen calls to load classes and then one page of members.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface PhoneBookPresenter extends IPresenter {
    void loadClasses();

    void loadPage(int isTeacher, int classId, String keyword, int pageIndex, int PageSize, boolean isLoadMore);

}
