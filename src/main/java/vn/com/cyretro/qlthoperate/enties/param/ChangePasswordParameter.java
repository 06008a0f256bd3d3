/*
 * Carries a password change request: old, new and confirmation passwords plus a user name. The
 * three-argument constructor fills only the passwords and leaves UserName null until setUserName
 * is called, while the no-argument constructor leaves every field null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ChangePasswordParameter {
    private String OldPassword;
    private String NewPassword;
    /**
     * Nothing in this class checks that ConfirmPassword equals NewPassword.
     */
    private String ConfirmPassword;
    private String UserName;
    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Constructor param change password
     * @param oldPassword
     * @param newPassword
     * @param confirmPassword
     */
    public ChangePasswordParameter(String oldPassword, String newPassword, String confirmPassword) {
        OldPassword = oldPassword;
        NewPassword = newPassword;
        ConfirmPassword = confirmPassword;
    }

    /**
     * Empty constructor for callers that fill each field through the setters.
     */
    public ChangePasswordParameter() {

    }
}
