/*
 * Holds the full name and email for a profile change, built either empty for later setter calls or
 * with both values at once through the two-argument constructor.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ChangeProfileParam {
    private String FullName;
    private String Email;

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }


    public ChangeProfileParam(String fullname, String email) {
        FullName = fullname;
        Email = email;
    }
    /**
     * Constructor param change profile
     */
    public ChangeProfileParam() {
    }
}
