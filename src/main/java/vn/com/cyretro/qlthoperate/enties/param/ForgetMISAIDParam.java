/*
 * Holds a client ID and a user name, both strings that stay null until set through their setters.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ForgetMISAIDParam {
    private  String ClientId;
    private String UserName;

    public String getClientId() {
        return ClientId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
