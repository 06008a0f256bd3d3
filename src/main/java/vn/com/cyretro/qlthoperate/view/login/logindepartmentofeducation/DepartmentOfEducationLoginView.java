/*
 * Empty interface extending IPresenter, implemented by DepartmentOfEducationLoginPresenterImpl.
 */
package vn.com.cyretro.qlthoperate.view.login.logindepartmentofeducation;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface DepartmentOfEducationLoginView extends IPresenter {
}
