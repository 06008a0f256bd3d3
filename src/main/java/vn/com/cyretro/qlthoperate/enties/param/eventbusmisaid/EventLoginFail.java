package vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid;

/**
 * Enties sự kiện login fail
 */
public class EventLoginFail {
    public EventLoginFail() {
    }
}
