/*
 * Carries one notification ID; the constructor requires it, and the setter can replace it later.
 */
package vn.com.cyretro.qlthoperate.enties;

public class UpdateNotificationIsRead {
    private String NotifyID;

    public UpdateNotificationIsRead(String str) {
        this.NotifyID = str;
    }

    public String getNotifyID() {
        return this.NotifyID;
    }

    public void setNotifyID(String notifyID) {
        this.NotifyID = notifyID;
    }
}
