/*
 * Lists the calls the presenter makes into the statistic screen: one per statistic with parsed
 * entries, two kinds of no-data, and an error.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;

public interface StatisticQuanlityView extends IView {
    /**
     * The presenter calls this only for a null boy/girl result; empty class and teacher results
     * use showNoDataColumn.
     */
    void showNoData();

    void showRatioChildrenTeacher(List<RatioChildrenTeacher> ratioChildrenTeacherList);

    void showRatioChildrenClass(List<RatioChildrenClass> ratioChildrenClasses);

    void showNoDataColumn();

    void showError();

    void showRatioBoyGirl(List<RatioBoyGirl> ratioBoyGirlList);
}
