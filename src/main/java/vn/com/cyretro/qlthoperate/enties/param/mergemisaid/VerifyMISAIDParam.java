/*
 * Holds a client id, a code and a user name in a final class with final accessors and no
 * validation.
 */
package vn.com.cyretro.qlthoperate.enties.param.mergemisaid;

/**
 * The class does no checks on Code or UserName, so an empty or null value is kept as given.
 */
public final class VerifyMISAIDParam {
    private String ClientId;

    private String Code;

    private String UserName;

    public final String getClientId() {
        return this.ClientId;
    }

    public final String getCode() {
        return this.Code;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final void setClientId(String clientId) {
        this.ClientId = clientId;
    }

    public final void setCode(String code) {
        this.Code = code;
    }

    public final void setUserName(String userName) {
        this.UserName = userName;
    }
}
