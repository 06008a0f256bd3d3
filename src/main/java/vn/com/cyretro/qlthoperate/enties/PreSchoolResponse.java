/*
 * Holds one school's organization ID, budget code and name as strings. There is no no-argument
 * constructor, so all three must be supplied when building one. The setters can still change each
 * field later.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Thông tin danh sách mầm non
 */
@SuppressWarnings("unused")
public class PreSchoolResponse {
    private String OrganizationID;// ma cua truong
    private String BudgetCode;
    private String OrganizationName;// tên của trường

    /**
     * Stores the arguments in the order given and keeps a null for any of them as is.
     */
    public PreSchoolResponse(String organizationID, String budgetCode, String organizationName) {
        OrganizationID = organizationID;
        BudgetCode = budgetCode;
        OrganizationName = organizationName;
    }

    public String getBudgetCode() {
        return BudgetCode;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setBudgetCode(String budgetCode) {
        BudgetCode = budgetCode;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }
}
