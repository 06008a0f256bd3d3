package vn.com.cyretro.qlthoperate.utils;

/**
 * Implemented by a screen that asks for runtime permissions. It supplies the permission list, the
 * notice text and the request code.
 */
public interface ICustomRequestPemission {

    /**
     * danh sách pemission để gọi
     */
    String[] getPermission();
    /**
     * hàm gọi nếu chấp nhận quyền
     */
    void onContinueAfterRequest();

    /**
     * trả về ghi chú quyền
     */
    String getPermissionNotifyString();

    /**
     * trả về requestcode
     */
    int getRequestCode();


}
