/*
 * Holds a client id, a user id, and a password with its confirmation, all as strings, in a final
 * class with final accessors.
 */
package vn.com.cyretro.qlthoperate.enties.param.resetmisaid;

public final class ResetMISAIDParam {
    private String ClientId;

    /**
     * The class never compares ConfirmPassword with Password. Both are stored exactly as given, so
     * a mismatch passes through unchanged.
     */
    private String ConfirmPassword;

    private String Password;

    private String UserId;

    public final String getClientId() {
        return this.ClientId;
    }

    public final String getConfirmPassword() {
        return this.ConfirmPassword;
    }

    public final String getPassword() {
        return this.Password;
    }

    public final String getUserId() {
        return this.UserId;
    }

    public final void setClientId(String clientId) {
        this.ClientId = clientId;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.ConfirmPassword = confirmPassword;
    }

    public final void setPassword(String password) {
        this.Password = password;
    }

    public final void setUserId(String userId) {
        this.UserId = userId;
    }
}
