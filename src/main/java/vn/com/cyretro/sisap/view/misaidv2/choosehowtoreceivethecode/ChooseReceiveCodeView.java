/*
 * View contract for the code-delivery choice screen, adding nothing to IView.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ChooseReceiveCodeView extends IView {
}
