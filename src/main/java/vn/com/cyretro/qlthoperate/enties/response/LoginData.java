/*
 * Holds a login response: user id, account status, nested user and teacher-link objects, and the
 * token. The one-argument constructor sets only the token, leaving the rest null until their
 * setters run.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.UserInforMisaID;

public class LoginData {
    private String UserID;
    /**
     * Boxed Integer, so it may be null. Unboxing it without a null check throws
     * NullPointerException.
     */
    private Integer AccountStatus;
    private UserInforMisaID UserInfo;
    /**
     * The field shares its type's name. Under Java's obscuring rule, the field wins in expression
     * contexts inside this class.
     */
    private TeacherLinkAcount TeacherLinkAcount;
    private  TokenData Token;

    public LoginData(TokenData token) {
        Token = token;
    }

    public LoginData() {
    }

    public Integer getAccountStatus() {
        return AccountStatus;
    }

    public TeacherLinkAcount getTeacherLinkAcount() {
        return TeacherLinkAcount;
    }


    public TokenData getToken() {
        return Token;
    }

    public String getUserID() {
        return UserID;
    }

    public UserInforMisaID getUserInfo() {
        return UserInfo;
    }

    public void setAccountStatus(Integer accountStatus) {
        AccountStatus = accountStatus;
    }

    public void setTeacherLinkAcount(TeacherLinkAcount teacherLinkAcount) {
        TeacherLinkAcount = teacherLinkAcount;
    }

    public void setToken(TokenData token) {
        Token = token;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserInfo(UserInforMisaID userInfo) {
        UserInfo = userInfo;
    }
}
