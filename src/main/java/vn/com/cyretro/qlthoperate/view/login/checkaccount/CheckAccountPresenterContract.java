/*
 * Declares the six operations the account-check view can ask of its presenter: probing an ID by
 * key, sending an activation flag, checking, confirming and recovering a MISA ID, and requesting
 * an activation code.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.param.CheckMisaIDParam;
import vn.com.cyretro.qlthoperate.enties.param.ConfirmMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.ForgetMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.SendActiveCodeParameter;

public interface CheckAccountPresenterContract extends IPresenter {

    void checkMisaIdExist(String processResultID);

    void updateActiveStatus(String processResultID, Boolean IsActive);

    void checkMisaId(CheckMisaIDParam param);

    void confirmMisaId(ConfirmMISAIDParam param);

    void forgetMisaId(ForgetMISAIDParam param);

    void sendActiveCode(SendActiveCodeParameter param);
}
