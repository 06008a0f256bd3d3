package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany;

import vn.com.cyretro.qlthoperate.base.IPresenter;

/**
 * Định nghĩa các phương thức để kết nối với {@link SearchAdvanceCompanyPresenter}
 */
public interface ISearchAdvanceCompanyPresenter extends IPresenter {


}
