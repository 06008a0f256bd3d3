/*
 * Presenter contract for the code-delivery choice screen; it declares nothing beyond IPresenter.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ChooseReceiveCodePresenter extends IPresenter {
}
