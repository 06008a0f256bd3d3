package vn.com.cyretro.qlthoperate.enties.param;

import b.c.b.x.c_2;

public final class GetDataStatisticDashBoardParam {
    @c_2("OrganizationID")
    private String organizationID;

    /**
     * Defaults to -1 rather than 0 or null, so a caller that never sets the level gets -1.
     */
    @c_2("SchoolLevel")
    private Integer SchoolLevel = -1;
    @c_2("SchoolYear")
    private Integer schoolYear = 0;


    @c_2("TypeLoad")
    private String typeLoad;

    /**
     * TypeLoadQuantity and typeLoadScaleEducation start at 1 and schoolYear at 0. organizationID
     * and typeLoad start null.
     */
    @c_2("TypeLoadQuantity")
    private Integer TypeLoadQuantity = 1;


    @c_2("TypeLoadScaleEducation")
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

    public final void setOrganizationID(String str) {
        this.organizationID = str;
    }

    /**
     * The setters accept null, which replaces the default value.
     */
    public final void setSchoolLevel(Integer num) {
        this.SchoolLevel = num;
    }

    public final void setSchoolYear(Integer num) {
        this.schoolYear = num;
    }

    public final void setTypeLoad(String str) {
        this.typeLoad = str;
    }

    public final void setTypeLoadQuantity(Integer num) {
        this.TypeLoadQuantity = num;
    }

    public final void setTypeLoadScaleEducation(Integer num) {
        this.typeLoadScaleEducation = num;
    }
}
