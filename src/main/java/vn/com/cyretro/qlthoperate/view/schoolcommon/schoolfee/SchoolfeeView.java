/*
 * Callbacks through which the presenter delivers fee periods, classes, fee categories, fee
 * summaries and unpaid-student details to the screen, together with completion and error signals.
 * SchoolfeeActivity implements it and starts its next request from several of these callbacks.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.DataSchoolFee;
import vn.com.cyretro.qlthoperate.enties.FeeCategory;
import vn.com.cyretro.qlthoperate.enties.FeePeriodTime;
import vn.com.cyretro.qlthoperate.enties.StudentRemainingAmountDetail;

public interface SchoolfeeView extends IView {
    void showLoadError();

    void showFeePeriods(List<FeePeriodTime> feePeriodTimeList);

    void showFeeSummary(DataSchoolFee dataSchoolFee);

    void showStudentsNotPaid(StudentRemainingAmountDetail studentRemainingAmountDetail);

    /**
     * SchoolfeeActivity treats this as the arrival of the categories when deciding whether to
     * close its loading dialog.
     */
    void onFeeLoadComplete();

    void showClasses(List<ClassPreSchool> classPreSchoolList);

    void showFeeCategories(List<FeeCategory> feeCategoryList);

    void showNoData();

    void onStatisticFinished();

    void showClassLoadError();
}
