/*
 * Carries a company code and a user name as two strings; both start null, and the setters store
 * them as given.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class ForgotTeacherParam {

    private String CompanyCode;

    private String UserName;

    public final String getCompanyCode() {
        return this.CompanyCode;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public final void setUserName(String userName) {
        this.UserName = userName;
    }
}
