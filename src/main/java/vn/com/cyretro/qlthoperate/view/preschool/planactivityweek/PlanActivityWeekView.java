package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.ActiveAndCommentDay;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;

/**
 * Callbacks used by PlanActivityWeekPresenter. showNoPlan covers an empty plan list.
 * showNoActivities covers a failed reply with no message and a non-Exception code.
 */
public interface PlanActivityWeekView extends IView {

    /**
     * Hàm hiển thị dữ liệu ngày
     *
     * @param activeAndCommentDay-đối tượng
     */
    void showActivityDay(ActiveAndCommentDay activeAndCommentDay);

    /**
     * Hàm show ra thông báo lỗi
     */
    void showLoadFailed();

    /**
     * Hàm hiển thị ra danh sách ngày lễ
     *
     * @param holidayResults-danh sach ngày lễ
     */
    void showHolidays(List<HolidayResult> holidayResults);

    /**
     * hàm hiển thị không có kế hoạch
     */
    void showNoPlan();

    /**
     * Hàm show ra không có plan
     */
    void showNoActivities();

    /**
     * Hàm hiển thị lỗi
     */
    void showUnexpectedError();

    /**
     * hàm hiển thị lỗi ra màn hình
     *
     * @param message-nội dung
     */
    void showMessage(String message);
}
