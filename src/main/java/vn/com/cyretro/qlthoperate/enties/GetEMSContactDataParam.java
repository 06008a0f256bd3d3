package vn.com.cyretro.qlthoperate.enties;

/**
 * Holds search filters and paging values. The numeric filters are boxed Integers and Skip and Take
 * are Strings, so every field can be null until set.
 */
public final class GetEMSContactDataParam {
    private String KeySearch;
    private String OrgID;
    /**
     * Assigning any of these Integer getters to an int unboxes it, which throws
     * NullPointerException when the setter was never called.
     */
    private Integer SchoolLevel;
    private Integer SchoolYear;
    /**
     * Skip and Take are held as text, so a caller with a number must convert it first, e.g.
     * setSkip(String.valueOf(20)).
     */
    private String Skip;
    private String Take;
    private Integer TypeLoad;


    public final String getKeySearch() {
        return this.KeySearch;
    }

    public final String getOrgID() {
        return this.OrgID;
    }

    public final Integer getSchoolLevel() {
        return this.SchoolLevel;
    }

    public final Integer getSchoolYear() {
        return this.SchoolYear;
    }

    public final String getSkip() {
        return this.Skip;
    }

    public final String getTake() {
        return this.Take;
    }

    public final Integer getTypeLoad() {
        return this.TypeLoad;
    }

    public final void setKeySearch(String keySearch) {
        this.KeySearch = keySearch;
    }

    public final void setOrgID(String orgID) {
        this.OrgID = orgID;
    }

    public final void setSchoolLevel(Integer schoolLevel) {
        this.SchoolLevel = schoolLevel;
    }

    public final void setSchoolYear(Integer schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public final void setSkip(String skip) {
        this.Skip = skip;
    }

    public final void setTake(String take) {
        this.Take = take;
    }

    public final void setTypeLoad(Integer typeLoad) {
        this.TypeLoad = typeLoad;
    }
}
