/*
 * Request for dashboard statistics whose Gson @SerializedName annotations fix each JSON key, so
 * the mixed casing of the Java fields does not change the keys. Construction sets non-null
 * defaults of SchoolLevel -1, SchoolYear 0, TypeLoadQuantity 1 and TypeLoadScaleEducation 1, while
 * organizationID and typeLoad start null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import com.google.gson.annotations.SerializedName;

public final class GetDataStatisticDashBoardParam {
    @SerializedName("OrganizationID")
    private String organizationID;

    /**
     * Defaults to -1, unlike the 0 default for SchoolLevel in GetEducationScaleDetailParam, so the
     * two requests start with different school levels.
     */
    @SerializedName("SchoolLevel")
    private Integer SchoolLevel = -1;
    @SerializedName("SchoolYear")
    private Integer schoolYear = 0;


    /**
     * typeLoad is a String while the other load selectors are Integers, so Gson writes it as a
     * quoted JSON string.
     */
    @SerializedName("TypeLoad")
    private String typeLoad;

    @SerializedName("TypeLoadQuantity")
    private Integer TypeLoadQuantity = 1;


    @SerializedName("TypeLoadScaleEducation")
    private Integer typeLoadScaleEducation = 1;

    public final String getOrganizationID() {
        return this.organizationID;
    }

    public final Integer getSchoolLevel() {
        return this.SchoolLevel;
    }

    public final Integer getSchoolYear() {
        return this.schoolYear;
    }

    public final String getTypeLoad() {
        return this.typeLoad;
    }

    public final Integer getTypeLoadQuantity() {
        return this.TypeLoadQuantity;
    }

    public final Integer getTypeLoadScaleEducation() {
        return this.typeLoadScaleEducation;
    }

    public final void setOrganizationID(String organizationID) {
        this.organizationID = organizationID;
    }

    public final void setSchoolLevel(Integer schoolLevel) {
        this.SchoolLevel = schoolLevel;
    }

    public final void setSchoolYear(Integer schoolYear) {
        this.schoolYear = schoolYear;
    }

    public final void setTypeLoad(String typeLoad) {
        this.typeLoad = typeLoad;
    }

    public final void setTypeLoadQuantity(Integer typeLoadQuantity) {
        this.TypeLoadQuantity = typeLoadQuantity;
    }

    public final void setTypeLoadScaleEducation(Integer typeLoadScaleEducation) {
        this.typeLoadScaleEducation = typeLoadScaleEducation;
    }
}
