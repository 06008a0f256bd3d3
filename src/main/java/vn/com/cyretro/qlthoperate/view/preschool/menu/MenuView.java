package vn.com.cyretro.qlthoperate.view.preschool.menu;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;

/**
 * The presenter calls these only when the view is still attached. showNoData covers both a failed
 * grade request and an empty grade response.
 */
public interface MenuView extends IView {

    /**
     * Hiển thị lỗi khi lấy menu
     */
    void showMenuError();
    /**
     * Show lỗi server
     */
    void showServerException();

    /**
     * Show lỗi từ server message
     */
    void showMessage(String msg);

    /**
     * Hiển thị thông tin nhóm lớp
     *
     * @param infoGrades

     */
    void showInfoGrades(List<InfoGrade> infoGrades);

    /**
     * Không có dữ liệu
     */
    void showNoData();

    /**
     * Hiện thị menu cho mỗi tuần
     *
     * @param menuDays
     */
    void showMenuDays(List<MenuDay> menuDays);

}
