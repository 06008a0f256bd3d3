/*
 * Marker interface with no members of its own, extending IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface SchoolfeeDetailView extends IPresenter {
}
