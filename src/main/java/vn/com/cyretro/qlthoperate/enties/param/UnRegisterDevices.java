/*
 * Holds the values that describe a device entry: app type, device status, token, device type and
 * user id. Each is plain data, with getters and setters and no checks.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class UnRegisterDevices {
    /**
     * The three int fields start at 0 and the two String fields start at null. An unset field
     * therefore cannot be told apart from an explicit 0.
     */
    private int AppType;
    private int DeviceStatus;
    private String DeviceToken;
    private int DeviceType;
    private String UserID;

    public int getAppType() {
        return AppType;
    }

    public int getDeviceStatus() {
        return DeviceStatus;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getUserID() {
        return UserID;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public void setDeviceStatus(int deviceStatus) {
        DeviceStatus = deviceStatus;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
