package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.SelectLocationInfoByLocaionNameResponse;

/**
 * Định nghĩa các phương thức để kết nối {@link SearchAdvanceCompanyActivity} và
 * {@link SearchAdvanceCompanyPresenter}
 */
public interface SearchAdvanceCompanyView extends IView {

    void showNetworkError();

    /**
     * The presenter calls this only with a non-empty list.
     */
    void showLocations(List<SelectLocationInfoByLocaionNameResponse> data);

    void showException();
}
