/*
 * Holds a user name, password, company code, organization name, teacher name and employee ID. The
 * class has only the implicit empty constructor, so every value must come through a setter, and
 * any field that is never set stays null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class LoginPrincipalParam {
    /**
     * UserName
     * Password
     * CompanyCode
     * OrganizationName
     * NameTeacher
     * EmployeeID
     */
    private String UserName;
    private String Password;
    private String CompanyCode;
    private String OrganizationName;
    private String NameTeacher;
    private String EmployeeID;

    /**
     * The getters return the stored reference as it is. Nothing trims, checks or defaults the
     * strings, so empty and null values reach the caller unchanged.
     */
    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getNameTeacher() {
        return NameTeacher;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setNameTeacher(String nameTeacher) {
        NameTeacher = nameTeacher;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
