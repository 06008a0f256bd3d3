/*
 * Marker interface extending IView with no members of its own.
 */
package vn.com.cyretro.qlthoperate.view.login.logindepartmentofeducation;

import vn.com.cyretro.qlthoperate.base.IView;

public interface DepartmentOfEducationLoginPresenter extends IView {
}
