package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Khai báo class thông báo cho các màn hình là có sự kiện đăng xuất.
 */
public class LogoutEvent {
}
