package vn.com.cyretro.qlthoperate.enties;

/**
 * No constructor is declared, so Java supplies a no-argument one. All four strings start null and
 * are stored without checks, and ApplicationUrl is kept as plain text rather than parsed.
 */
public class UpdateCancelCountParam {
    private String ApplicationUrl;
    private String CompanyCode;
    private String SurveyID;
    private String UserType;

    public String getApplicationUrl() {
        return this.ApplicationUrl;
    }

    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public String getSurveyID() {
        return this.SurveyID;
    }

    public String getUserType() {
        return this.UserType;
    }

    public void setApplicationUrl(String str) {
        this.ApplicationUrl = str;
    }

    public void setCompanyCode(String str) {
        this.CompanyCode = str;
    }

    public void setSurveyID(String str) {
        this.SurveyID = str;
    }

    public void setUserType(String str) {
        this.UserType = str;
    }
}
