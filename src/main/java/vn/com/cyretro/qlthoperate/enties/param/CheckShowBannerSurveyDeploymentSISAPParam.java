/*
 * Request asking whether a survey banner should show, keyed by company code, member type, school
 * year and user ID. It has the same fields as ActionSurveyDeploymentSISAPParam except the allow
 * flag, and its boxed fields likewise stay null when unset.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public final class CheckShowBannerSurveyDeploymentSISAPParam {
    private String CompanyCode;
    private Integer MemberType;
    private Integer SchoolYear;
    private String UserID;

    public final String getCompanyCode() {
        return CompanyCode;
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
