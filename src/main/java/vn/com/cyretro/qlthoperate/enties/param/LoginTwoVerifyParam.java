/*
 * Holds the user name, phone number, password, client ID and secret, user type and company code
 * for a two-step login request. Fields are filled either by the seven-argument constructor or by
 * setters after the empty constructor, and they pass through unchanged.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class LoginTwoVerifyParam {

    private String UserName;
    private String PhoneNumber;
    private String Password;
    private String ClientId;
    private String ClientSecret;
    /**
     * Primitive int, so the user type is 0 until a constructor argument or setUserType sets it.
     */
    private int UserType;
    private String CompanyCode;

    /**
     * The arguments run userName, phoneNumber, password, clientId, clientSecret, userType,
     * companyCode. Five of the six Strings come first, so swapping two of them, such as the user
     * name and phone number, compiles and stores each in the other's field.
     */
    public LoginTwoVerifyParam(String userName, String phoneNumber, String password, String clientId, String clientSecret, int userType, String companyCode) {
        UserName = userName;
        PhoneNumber = phoneNumber;
        Password = password;
        ClientId = clientId;
        ClientSecret = clientSecret;
        UserType = userType;
        CompanyCode = companyCode;
    }

    /**
     * Leaves every String null and UserType at 0.
     */
    public LoginTwoVerifyParam() {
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

    public String getPassword() {
        return Password;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getUserName() {
        return UserName;
    }

    public int getUserType() {
        return UserType;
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

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
