package vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid;

/**
 * Enties sự kiện back bảo mật MISAID
 */
public class BackSecurityEvent {
    public BackSecurityEvent() {
    }
}
