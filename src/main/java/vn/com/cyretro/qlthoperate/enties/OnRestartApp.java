package vn.com.cyretro.qlthoperate.enties;

/**
 * Đối tượng sự kiện khởi động lại ứng dụng
 */
public class OnRestartApp {
}
