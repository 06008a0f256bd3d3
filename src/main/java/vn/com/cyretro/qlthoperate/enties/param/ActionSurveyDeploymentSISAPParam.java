/*
 * Mutable holder for a survey action request: company code, an allow flag, member type, school
 * year and user ID, each read and written through plain accessors. All five fields are boxed
 * types, so any value never set stays null rather than 0 or false.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public final class ActionSurveyDeploymentSISAPParam {
    private String CompanyCode;
    /**
     * getIsAllow returns null until setIsAllow runs, so unboxing it straight into a boolean before
     * then throws NullPointerException.
     */
    private Boolean IsAllow;
    private Integer MemberType;
    private Integer SchoolYear;
    private String UserID;

    public final String getCompanyCode() {
        return CompanyCode;
    }

    public final Boolean getIsAllow() {
        return IsAllow;
    }

    public final Integer getMemberType() {
        return MemberType;
    }

    public final Integer getSchoolYear() {
        return SchoolYear;
    }

    public final String getUserID() {
        return UserID;
    }

    public final void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public final void setIsAllow(Boolean isAllow) {
        this.IsAllow = isAllow;
    }

    public final void setMemberType(Integer memberType) {
        this.MemberType = memberType;
    }

    public final void setSchoolYear(Integer schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public final void setUserID(String userID) {
        this.UserID = userID;
    }
}
