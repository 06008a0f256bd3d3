package vn.com.cyretro.qlthoperate.enties;

/**
 * Đối tượng sự kiện hiển thị banner
 */
public class ShowBanner {
}
