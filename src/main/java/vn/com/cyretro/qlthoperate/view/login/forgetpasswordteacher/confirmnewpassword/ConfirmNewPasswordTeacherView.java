package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword;

import vn.com.cyretro.qlthoperate.base.IView;

/**
 * Giao tiếp giữa view và presenter của ConfirmNewPasswordTeacherActivity
 */
public interface ConfirmNewPasswordTeacherView extends IView {
    /**
     * Hàm xử lý lỗi khi gọi server
     */
    void onError();

    /**
     * Hàm xử lý khi đổi mật khẩu thành công
     *
     */
    void onResetPasswordSuccess();
    /**
     * Hàm xử lý khi đổi mật khẩu thất bại
     *
     */
    void onResetPasswordFailed();
}
