/*
 * Callbacks through which the presenter gives the screen either a failure or the loaded
 * per-category records.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.RecordChildren;

public interface ChildrenRecordView extends IView {
    void showError();
    void showStatistics(List<RecordChildren> recordChildrenList);
}
