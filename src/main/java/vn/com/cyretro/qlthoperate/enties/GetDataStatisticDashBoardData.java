/*
 * Gson-mapped container for dashboard statistics, holding three lists and two nested objects, each
 * bound to a JSON key by @SerializedName. Getters return the stored references directly. Any key
 * absent from the JSON leaves its field null.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetDataStatisticDashBoardData {
    @SerializedName("Ethnic")
    private List<EthnicDashboard> ethnic;
    /**
     * The JSON key "Request" fills this field, so for Gson mapping only the annotation matters;
     * renaming the field is harmless, but changing the annotation breaks parsing.
     */
    @SerializedName("Request")
    private FluctuationsDepartment fluctuations;
    @SerializedName("Gender")
    private List<GenderDashboard> gender;
    /**
     * Likewise the key "QualityAlimentation" fills nutrition, and the field name plays no part in
     * matching.
     */
    @SerializedName("QualityAlimentation")
    private Nutrition nutrition;

    @SerializedName("ScaleEducation")
    private List<ScaleEducationDashboard> scaleEducation;

    public final List<EthnicDashboard> getEthnic() {
        return this.ethnic;
    }

    public final FluctuationsDepartment getFluctuations() {
        return this.fluctuations;
    }

    public final List<GenderDashboard> getGender() {
        return this.gender;
    }

    public final Nutrition getNutrition() {
        return this.nutrition;
    }

    public final List<ScaleEducationDashboard> getScaleEducation() {
        return this.scaleEducation;
    }

    public final void setEthnic(List<EthnicDashboard> ethnic) {
        this.ethnic = ethnic;
    }

    public final void setFluctuations(FluctuationsDepartment fluctuationsDepartment) {
        this.fluctuations = fluctuationsDepartment;
    }

    public final void setGender(List<GenderDashboard> gender) {
        this.gender = gender;
    }

    public final void setNutrition(Nutrition nutrition) {
        this.nutrition = nutrition;
    }

    public final void setScaleEducation(List<ScaleEducationDashboard> scaleEducation) {
        this.scaleEducation = scaleEducation;
    }
}
