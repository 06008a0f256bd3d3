/*
 * Presenter calls made by the fragment: filter per settled search text, loadTeachers once.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface SelectTeacherView extends IPresenter {
    void filter(String filter);

    void loadTeachers();
}
