/*
 * Holds a single notification ID string, which is null until setNotifyID is called.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class NotifyIDParameter {
    private String notifyID;

    public String getNotifyID() {
        return notifyID;
    }

    public void setNotifyID(String notifyID) {
        this.notifyID = notifyID;
    }
}
