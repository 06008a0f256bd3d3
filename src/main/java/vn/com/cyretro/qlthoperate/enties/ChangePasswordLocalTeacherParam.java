/*
 * Final parameter object carrying a user name with old, new and confirmation passwords; the
 * accessors only store and return values, and nothing here checks that the new and confirmation
 * passwords match.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Final, so it cannot be subclassed; marking its methods final as well adds nothing beyond that.
 */
public final class ChangePasswordLocalTeacherParam {
    private String ConfirmPassword;
    private String NewPassword;
    private String OldPassword;
    private String UserName;

    public final String getConfirmPassword() {
        return ConfirmPassword;
    }

    public final void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public final String getNewPassword() {
        return NewPassword;
    }

    public final void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public final String getOldPassword() {
        return OldPassword;
    }

    public final void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public final String getUserName() {
        return UserName;
    }

    public final void setUserName(String userName) {
        UserName = userName;
    }
}
