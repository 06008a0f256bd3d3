/*
 * Carries a single isUpdatePriview flag, set at construction and changeable through its setter.
 */
package vn.com.cyretro.qlthoperate.enties;

public class ReloadNotificationList {
    private boolean isUpdatePriview;

    public ReloadNotificationList(boolean isUpdatePriview) {
        this.isUpdatePriview = isUpdatePriview;
    }

    public boolean isUpdatePriview() {
        return isUpdatePriview;
    }

    public void setUpdatePriview(boolean updatePriview) {
        isUpdatePriview = updatePriview;
    }
}
