/*
 * Holds budget, company and tax codes, an email and a phone number as Strings, plus int device and
 * user types, all filled through setters.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetListServeyParam {
    private String BudgetCode;
    private String CompanyCode;
    /**
     * DeviceType and UserType are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int DeviceType;
    private String Email;
    private String PhoneNumber;
    private String TaxCode;
    private int UserType;

    public String getBudgetCode() {
        return BudgetCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public int getUserType() {
        return UserType;
    }

    public void setBudgetCode(String budgetCode) {
        BudgetCode = budgetCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
