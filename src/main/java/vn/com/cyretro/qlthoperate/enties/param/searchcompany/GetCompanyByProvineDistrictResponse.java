/*
 * Holds one company record with address, application URL, budget and company codes, ids, name,
 * district, province fields, school level and type. There is no logic beyond getters and setters,
 * and no field depends on another.
 */
package vn.com.cyretro.qlthoperate.enties.param.searchcompany;

public class GetCompanyByProvineDistrictResponse {
    /**
     * Each String field starts at null and keeps whatever value it is given, including empty
     * strings.
     */
    private String Address;
    /**
     * The URL is kept as a plain String; nothing here parses it or checks its format.
     */
    private String ApplicationURL;
    private String BudgetCode;
    private String CompanyCode;
    /**
     * CompanyID and OrganizationID are Strings, not numbers, so they are stored and compared as
     * text.
     */
    private String CompanyID;
    private String CompanyName;
    private String District;
    private String OrganizationID;
    private String ParentCompanyCode;
    /**
     * ProvinceCode and Provine are two separate fields with different spellings. Renaming either
     * one changes its getter and setter names.
     */
    private String ProvinceCode;
    private String Provine;
    /**
     * SchoolLevel and Type are primitive ints, so they start at 0 and an unset value reads the
     * same as an explicit 0.
     */
    private int SchoolLevel;
    private int Type;

    public String getAddress() {
        return Address;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getBudgetCode() {
        return BudgetCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDistrict() {
        return District;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getParentCompanyCode() {
        return ParentCompanyCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getProvine() {
        return Provine;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getType() {
        return Type;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setBudgetCode(String budgetCode) {
        BudgetCode = budgetCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setParentCompanyCode(String parentCompanyCode) {
        ParentCompanyCode = parentCompanyCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public void setProvine(String provine) {
        Provine = provine;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setType(int type) {
        Type = type;
    }
}
