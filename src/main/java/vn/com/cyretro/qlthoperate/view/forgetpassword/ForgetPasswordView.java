/*
 * View contract for the forget-password screen, adding nothing beyond IView.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ForgetPasswordView extends IView {
}
