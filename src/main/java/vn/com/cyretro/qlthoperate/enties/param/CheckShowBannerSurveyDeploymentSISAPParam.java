package vn.com.cyretro.qlthoperate.enties.param;

/**
 * Same fields as ActionSurveyDeploymentSISAPParam without IsAllow. Boxed types keep unset values
 * null rather than zero.
 */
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

    public final void setCompanyCode(String str) {
        this.CompanyCode = str;
    }

    public final void setMemberType(Integer num) {
        this.MemberType = num;
    }

    public final void setSchoolYear(Integer num) {
        this.SchoolYear = num;
    }

    public final void setUserID(String str) {
        this.UserID = str;
    }
}
