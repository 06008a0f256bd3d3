/*
 * View contract for the support screen; adds nothing to IView.
 */
package vn.com.cyretro.qlthoperate.view.support;

import vn.com.cyretro.qlthoperate.base.IView;

public interface SupportView extends IView {

}
