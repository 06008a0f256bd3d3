/*
 * Holds a token response: access and refresh tokens, token type, an expiry value, and a nested
 * UserInforMisaID. The class is final and has only getters and setters.
 */
package vn.com.cyretro.qlthoperate.enties.param.mergemisaid;

import vn.com.cyretro.qlthoperate.enties.UserInforMisaID;

public final class VerifyMISAIDResponse {
    private String AccessToken;

    /**
     * ExpiresIn is a boxed Integer, so it is null when unset. Unboxing it, for example into an int
     * or through arithmetic, throws NullPointerException in that case.
     */
    private Integer ExpiresIn;

    private String RefreshToken;

    private String TokenType;

    /**
     * Only a reference is kept, so changes made to the UserInforMisaID object after setUser are
     * visible through getUser.
     */
    private UserInforMisaID User;

    public final String getAccessToken() {
        return this.AccessToken;
    }

    public final Integer getExpiresIn() {
        return this.ExpiresIn;
    }

    public final String getRefreshToken() {
        return this.RefreshToken;
    }

    public final String getTokenType() {
        return this.TokenType;
    }

    public final UserInforMisaID getUser() {
        return this.User;
    }

    public final void setAccessToken(String accessToken) {
        this.AccessToken = accessToken;
    }

    public final void setExpiresIn(Integer expiresIn) {
        this.ExpiresIn = expiresIn;
    }

    public final void setRefreshToken(String refreshToken) {
        this.RefreshToken = refreshToken;
    }

    public final void setTokenType(String tokenType) {
        this.TokenType = tokenType;
    }

    public final void setUser(UserInforMisaID user) {
        this.User = user;
    }
}
