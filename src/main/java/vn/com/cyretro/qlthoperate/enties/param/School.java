/*
 * Describes one unit or school: its system ID, name, code, budget code, parent code, a type
 * number, an address, province and district details, an application URL and a selection flag.
 * Every accessor reads or writes one field directly. The selection flag lives on each object, so
 * setting it on one School leaves every other instance unchanged.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class School {
    /**
     * Defaults to false. Its getter is isChose() and its setter is setChose(), the JavaBeans
     * boolean pattern in which the setter drops the is prefix.
     */
    private boolean isChose;
    /**
     * ID hệ thống
     */
    private String CompanyID;
    /**
     * Tên đơn vị
     */
    private String CompanyName;
    /**
     * Mã đơn vị
     */
    private String CompanyCode;
    /**
     * Mã ngân sách
     */
    private String BudgetCode;
    /**
     * Mã đơn vị cha
     */
    private String ParentCompanyCode;
    /**
     * Công ty trường
     */
    private int Type;
    private String Address;
    /**
     * Provine, ProvinceName and ProvinceCode are three separate strings with their own accessors.
     * Setting one does not fill or change the other two.
     */
    private String Provine;
    private String ProvinceName;
    private String ProvinceCode;
    private String District;
    private String ApplicationURL;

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

    public String getParentCompanyCode() {
        return ParentCompanyCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getProvine() {
        return Provine;
    }

    /**
     * Type is a primitive int, so a School whose type was never set reports 0, not null.
     */
    public int getType() {
        return Type;
    }

    public boolean isChose() {
        return isChose;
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

    public void setChose(boolean chose) {
        isChose = chose;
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

    public void setParentCompanyCode(String parentCompanyCode) {
        ParentCompanyCode = parentCompanyCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setProvine(String provine) {
        Provine = provine;
    }

    public void setType(int type) {
        Type = type;
    }
}
