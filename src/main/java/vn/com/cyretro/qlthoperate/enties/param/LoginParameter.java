/*
 * Gathers the user name, password, client ID and secret, device type, device ID and company code
 * for a login request. Values go in either all at once through the seven-argument constructor or
 * one at a time through setters on an empty instance, and nothing is checked or changed on the
 * way.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class LoginParameter {

    /**
     * UserName
     * Password
     * ClientId
     * ClientSecret
     * DeviceType
     * DeviceId
     * CompanyCode
     */
    private String UserName;
    private String Password;
    private String ClientId;
    private String ClientSecret;
    /**
     * Primitive int, so an instance made with the empty constructor reports a device type of 0
     * until setDeviceType runs.
     */
    private int DeviceType;
    private String DeviceId;
    private String CompanyCode;

    /**
     * The arguments run userName, password, clientId, clientSecret, deviceType, deviceId,
     * companyCode. Six of them are Strings, so swapping two still compiles and silently stores
     * values in the wrong fields.
     */
    public LoginParameter(String userName, String password, String clientId, String clientSecret, int deviceType, String deviceId, String companyCode) {
        UserName = userName;
        Password = password;
        ClientId = clientId;
        ClientSecret = clientSecret;
        DeviceType = deviceType;
        DeviceId = deviceId;
        CompanyCode = companyCode;
    }

    /**
     * Every String field stays null until its setter is called.
     */
    public LoginParameter() {
    }

    public String getClientId() {
        return ClientId;
    }

    public String getClientSecret() {
        return ClientSecret;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
