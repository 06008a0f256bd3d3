/*
 * Holds whether to show a survey, its id and a URL string.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class SurveyRespone {
    private boolean IsShowSurvey;
    private String UrlPerformSurvey;
    private String  SurveyID;

    public String getSurveyID() {
        return SurveyID;
    }

    public String getUrlPerformSurvey() {
        return UrlPerformSurvey;
    }

    /**
     * The accessors are named isShowSurvey and setShowSurvey, not after the field IsShowSurvey.
     * The flag is false until set.
     */
    public boolean isShowSurvey() {
        return IsShowSurvey;
    }

    public void setShowSurvey(boolean showSurvey) {
        IsShowSurvey = showSurvey;
    }

    public void setSurveyID(String surveyID) {
        SurveyID = surveyID;
    }

    public void setUrlPerformSurvey(String urlPerformSurvey) {
        UrlPerformSurvey = urlPerformSurvey;
    }
}
