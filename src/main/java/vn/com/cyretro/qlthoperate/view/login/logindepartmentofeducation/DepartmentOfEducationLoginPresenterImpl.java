/*
 * Presenter bound to a DepartmentOfEducationLoginPresenter view through BasePresenter and
 * registered as a DepartmentOfEducationLoginView; it hands the view to the base constructor and
 * declares no operations.
 */
package vn.com.cyretro.qlthoperate.view.login.logindepartmentofeducation;

import android.content.Context;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

class DepartmentOfEducationLoginPresenterImpl extends BasePresenter<DepartmentOfEducationLoginPresenter> implements DepartmentOfEducationLoginView {
    private Context context;

    public DepartmentOfEducationLoginPresenterImpl(DepartmentOfEducationLoginPresenter view) {
        super(view);
        context = context;
    }

}
