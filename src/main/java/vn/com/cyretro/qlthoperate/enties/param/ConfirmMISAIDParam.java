/*
 * Pairs a code with a user name; both strings stay null until their setters run.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ConfirmMISAIDParam {
    private String Code;
    private String UserName;

    public String getCode() {
        return Code;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
