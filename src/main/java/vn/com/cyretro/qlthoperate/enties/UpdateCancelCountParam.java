/*
 * Four String values that travel together: an application URL, a company code, a survey ID and a
 * user type, each with a plain getter and setter. Only the implicit no-argument constructor
 * exists, so all four are null until set, and nothing here validates or trims them.
 */
package vn.com.cyretro.qlthoperate.enties;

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

    public void setApplicationUrl(String applicationUrl) {
        this.ApplicationUrl = applicationUrl;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public void setSurveyID(String surveyID) {
        this.SurveyID = surveyID;
    }

    public void setUserType(String userType) {
        this.UserType = userType;
    }
}
