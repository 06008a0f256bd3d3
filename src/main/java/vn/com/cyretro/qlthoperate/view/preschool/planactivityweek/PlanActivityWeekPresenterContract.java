package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import vn.com.cyretro.qlthoperate.base.IPresenter;

/**
 * Presenter contract for this screen; it declares nothing beyond IPresenter.
 */
public interface PlanActivityWeekPresenterContract extends IPresenter {
    //interface cho presenter của kế hoạch ngày ở trường
}
