/*
 * Holds five strings for an account merge: MISAID, new and old passwords, an OTP code and a user
 * name. The class is final with final accessors, so its behaviour cannot be changed by
 * subclassing.
 */
package vn.com.cyretro.qlthoperate.enties.param.mergemisaid;

public final class MergeAccountPram {
    /**
     * Every field is a String that starts at null. The setters store values exactly as given, with
     * no trimming, length check or comparison between NewPassword and OldPassword.
     */
    private String MISAID;

    private String NewPassword;

    private String OldPassword;

    private String OtpCode;

    private String UserName;

    public final String getMISAID() {
        return this.MISAID;
    }

    public final String getNewPassword() {
        return this.NewPassword;
    }

    public final String getOldPassword() {
        return this.OldPassword;
    }

    public final String getOtpCode() {
        return this.OtpCode;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final void setMISAID(String misaId) {
        this.MISAID = misaId;
    }

    public final void setNewPassword(String newPassword) {
        this.NewPassword = newPassword;
    }

    public final void setOldPassword(String oldPassword) {
        this.OldPassword = oldPassword;
    }

    public final void setOtpCode(String otpCode) {
        this.OtpCode = otpCode;
    }

    public final void setUserName(String userName) {
        this.UserName = userName;
    }
}
