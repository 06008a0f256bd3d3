package vn.com.cyretro.qlthoperate.view.forgetpassword;

import android.content.Context;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

/**
 * Presenter for the forgot-password screen; adds no state beyond BasePresenter.
 */
class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> implements ForgetPasswordPresenterInterface {

    /**
     * hàm khởi tạo của ForgetPasswordPresenter
     * @param view    ForgetPasswordView
     * @param context Context
     */
    public ForgetPasswordPresenter(ForgetPasswordView view, Context context) {
        super(view);
    }
}
