/*
 * Wraps a single user name, set either through the one-argument constructor or, after the empty
 * constructor, through setUserName.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class CheckMisaIDParam {
    private String UserName;

    public CheckMisaIDParam() {
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public CheckMisaIDParam(String userName) {
        UserName = userName;
    }
}
