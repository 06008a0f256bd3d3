/*
 * Carries the organization ID, school level, school year and load type for a statistic detail
 * request. The class and every accessor are final, so it cannot be subclassed and no getter or
 * setter can be overridden.
 */
package vn.com.cyretro.qlthoperate.enties.param;

/**
 * Param get statistic detail res
 */
public final class GetStatisticDetailDataParam {
    private String OrganizationID;
    /**
     * The Integer fields are boxed, so each stays null until it is set and a caller can leave a
     * filter out. Unboxing an unset one into an int throws NullPointerException.
     */
    private Integer SchoolLevel;
    private Integer SchoolYear;
    private Integer TypeLoad;

    public final String getOrganizationID() {
        return OrganizationID;
    }

    public final Integer getSchoolLevel() {
        return SchoolLevel;
    }

    public final Integer getSchoolYear() {
        return SchoolYear;
    }

    public final Integer getTypeLoad() {
        return TypeLoad;
    }

    public final void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public final void setSchoolLevel(Integer schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public final void setSchoolYear(Integer schoolYear) {
        SchoolYear = schoolYear;
    }

    public final void setTypeLoad(Integer typeLoad) {
        TypeLoad = typeLoad;
    }
}
