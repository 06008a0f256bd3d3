/*
 * Holds a refresh token with a client ID and secret, plus a device ID, company code and employee
 * ID, each reachable through its own getter and setter.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class RefreshTokenParameter {
    private String RefreshToken;
    private String ClientId;
    private String ClientSecret;
    private String DeviceId;
    private String CompanyCode;
    private String EmployeeID;

    /**
     * Sets only the token and the client pair. The device ID, company code and employee ID stay
     * null unless their setters are called afterward.
     */
    public RefreshTokenParameter(String refreshToken, String clientId, String clientSecret) {
        RefreshToken = refreshToken;
        ClientId = clientId;
        ClientSecret = clientSecret;
    }

    /**
     * Leaves all six fields null, so each one a caller needs must be set explicitly.
     */
    public RefreshTokenParameter() {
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

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getRefreshToken() {
        return RefreshToken;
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

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }
}
