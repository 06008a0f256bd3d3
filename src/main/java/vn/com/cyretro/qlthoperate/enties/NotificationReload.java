package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Sự kiện load lại thông báo
 */
public class NotificationReload {
}
