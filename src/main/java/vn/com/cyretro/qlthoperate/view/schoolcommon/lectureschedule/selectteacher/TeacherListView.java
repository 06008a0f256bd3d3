/*
 * Callbacks the presenter uses to update the teacher screen: a loaded result, or empty-state
 * toggles.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.MemberResult;

public interface TeacherListView extends IView {
    void showEmptyState();

    void showTeachers(MemberResult result);

    void hideEmptyState();
}
