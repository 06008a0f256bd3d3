/*
 * Holds the values for a code-verification request: client id and secret, the code, company code,
 * device id and type, credentials, and two optional flags. Every field is set and read through
 * plain accessors, with no validation or defaults beyond Java's own.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class VerifyCodePhoneEmailParam {
    private String ClientID;
    private String ClientSecret;
    private String Code;
    private String CompanyCode;
    private String DeviceId;
    /**
     * DeviceType is a primitive int, so it starts at 0, while the String fields start at null.
     */
    private int DeviceType;
    private String Password;
    private String UserName;
    /**
     * IsAppAuthenticator and IsRemember are boxed Booleans, so unset means null rather than false.
     * Using a getter result directly in an if, or assigning it to boolean, throws
     * NullPointerException while it is null.
     */
    private Boolean IsAppAuthenticator;
    private Boolean IsRemember;

    public VerifyCodePhoneEmailParam() {
    }

    /**
     * The accessor names drop the Is prefix of the field, giving getAppAuthenticator and
     * setAppAuthenticator.
     */
    public Boolean getAppAuthenticator() {
        return IsAppAuthenticator;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getClientSecret() {
        return ClientSecret;
    }

    public String getCode() {
        return Code;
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

    /**
     * Returns the boxed IsRemember, which may be null; see the note on the field.
     */
    public Boolean getRemember() {
        return IsRemember;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAppAuthenticator(Boolean appAuthenticator) {
        IsAppAuthenticator = appAuthenticator;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
    }

    public void setCode(String code) {
        Code = code;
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

    public void setRemember(Boolean remember) {
        IsRemember = remember;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
