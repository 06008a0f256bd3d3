/*
 * Screen callbacks for one class-list load: toggling the loader, then showing classes, an empty
 * state or an error message.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.InfoClass;

public interface ClassAttendanceView extends IView {
    void hideLoading();

    void showClassAttendance(List<? extends InfoClass> list);

    void showEmpty();

    void showError(String str);

    void showLoading();
}
