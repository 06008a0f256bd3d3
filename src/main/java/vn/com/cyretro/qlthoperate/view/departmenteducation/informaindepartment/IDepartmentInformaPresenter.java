/*
 * Marker contract for this presenter, adding nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface IDepartmentInformaPresenter extends IPresenter {

}
