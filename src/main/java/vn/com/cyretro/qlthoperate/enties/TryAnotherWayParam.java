/*
 * Carries a single user name, set through the constructor or the setter; the no-argument
 * constructor leaves it null.
 */
package vn.com.cyretro.qlthoperate.enties;

public class TryAnotherWayParam {
    private String UserName;

    public TryAnotherWayParam() {
    }

    public TryAnotherWayParam(String userName) {
        this.UserName = userName;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
