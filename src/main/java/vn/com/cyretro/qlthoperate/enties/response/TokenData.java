/*
 * Holds an access token, token type, expiry and refresh token, all as Strings. The four-argument
 * constructor fills every field at once, while the no-argument constructor leaves them null for
 * the setters to fill.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class TokenData {
    private String AccessToken;
    private String TokenType;
    /**
     * A String, not a number. Nothing here parses it or computes an expiry time, so callers must
     * convert it and handle null or non-numeric text.
     */
    private String ExpiresIn;
    private String RefreshToken;

    public TokenData(String accessToken, String tokenType, String expiresIn, String refreshToken) {
        AccessToken = accessToken;
        TokenType = tokenType;
        ExpiresIn = expiresIn;
        RefreshToken = refreshToken;
    }

    public TokenData() {
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public String getExpiresIn() {
        return ExpiresIn;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public String getTokenType() {
        return TokenType;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        ExpiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        TokenType = tokenType;
    }
}
