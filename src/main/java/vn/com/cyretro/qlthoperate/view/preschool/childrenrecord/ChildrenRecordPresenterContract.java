/*
 * Presenter contract for this screen; it adds nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ChildrenRecordPresenterContract extends IPresenter {
}
