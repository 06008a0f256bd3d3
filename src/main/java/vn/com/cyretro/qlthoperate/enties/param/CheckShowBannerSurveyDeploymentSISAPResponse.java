/*
 * Response saying whether to show the banner, plus a percentage value; both are boxed, so either
 * may be null and must be checked before unboxing.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public final class CheckShowBannerSurveyDeploymentSISAPResponse {

    private Boolean IsShow;
    private Float PercentAllow;

    public final Boolean getIsShow() {
        return this.IsShow;
    }

    public final Float getPercentAllow() {
        return this.PercentAllow;
    }

    public final void setIsShow(Boolean isShow) {
        this.IsShow = isShow;
    }

    public final void setPercentAllow(Float percentAllow) {
        this.PercentAllow = percentAllow;
    }
}
