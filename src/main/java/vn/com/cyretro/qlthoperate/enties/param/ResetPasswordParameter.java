/*
 * Holds the user name, phone number, active code, active token and new password for a password
 * reset. Values come either from the five-argument constructor or from setters on an empty
 * instance, and they are stored as given.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ResetPasswordParameter {

    private String UserName;
    private String PhoneNumber;
    private String ActiveCode;
    private String ActiveToken;
    private String NewPassword;

    /**
     * All five arguments are Strings in the order userName, phoneNumber, activeCode, activeToken,
     * newPassword. A swapped pair, such as the code and the token, compiles and lands in the wrong
     * fields.
     */
    public ResetPasswordParameter(String userName, String phoneNumber, String activeCode, String activeToken, String newPassword) {
        UserName = userName;
        PhoneNumber = phoneNumber;
        ActiveCode = activeCode;
        ActiveToken = activeToken;
        NewPassword = newPassword;
    }

    /**
     * Every field stays null until its setter runs.
     */
    public ResetPasswordParameter() {
    }

    public String getActiveCode() {
        return ActiveCode;
    }

    public String getActiveToken() {
        return ActiveToken;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getUserName() {
        return UserName;
    }

    public void setActiveCode(String activeCode) {
        ActiveCode = activeCode;
    }

    public void setActiveToken(String activeToken) {
        ActiveToken = activeToken;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
