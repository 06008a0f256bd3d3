/*
 * Presenter for the most-absent-student list. It only passes the view to BasePresenter and adds no
 * behaviour of its own.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

public class DetailListMostAbsentStudentPresenter extends BasePresenter<DetailListMostAbsentStudentView> implements DetailListMostAbsentStudentPresenterContract {

    public DetailListMostAbsentStudentPresenter(DetailListMostAbsentStudentView view) {
        super(view);
    }
}
