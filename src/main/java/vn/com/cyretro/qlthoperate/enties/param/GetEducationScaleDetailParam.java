/*
 * Request for education scale details: a search key, organization ID, school level, school year,
 * skip and take values, and a load-detail type. Gson @SerializedName annotations fix each JSON
 * key, keeping keySearch, skip and take lowercase while the others start with a capital. Every
 * Integer field starts at 0, either through a field initializer or through the constructor, while
 * keySearch and organizationID start null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import com.google.gson.annotations.SerializedName;

public final class GetEducationScaleDetailParam {
    @SerializedName("keySearch")
    private String keySearch;

    @SerializedName("OrganizationID")
    private String organizationID;

    @SerializedName("skip")
    private Integer skip;

    @SerializedName("take")
    private Integer take;

    @SerializedName("SchoolLevel")
    private Integer SchoolLevel = 0;

    @SerializedName("SchoolYear")
    private Integer schoolYear = 0;

    @SerializedName("TypeLoadDetail")
    private Integer typeLoadDetail;

    public GetEducationScaleDetailParam() {
         // take and skip share one boxed 0; Integer is immutable, so a later call to either setter
         // replaces only that field.
         Integer valueOf = 0;
         this.take = valueOf;
         this.skip = valueOf;
        // Assigning 0 to the local again gives typeLoadDetail the same 0 as skip and take.
        valueOf = 0;
        this.typeLoadDetail = valueOf;
    }

    public final String getKeySearch() {
        return this.keySearch;
    }

    public final String getOrganizationID() {
        return this.organizationID;
    }

    public final Integer getSchoolLevel() {
        return this.SchoolLevel;
    }

    public final Integer getSchoolYear() {
        return this.schoolYear;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final Integer getTake() {
        return this.take;
    }

    public final Integer getTypeLoadDetail() {
        return this.typeLoadDetail;
    }

    public final void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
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

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }

    public final void setTake(Integer take) {
        this.take = take;
    }

    public final void setTypeLoadDetail(Integer typeLoadDetail) {
        this.typeLoadDetail = typeLoadDetail;
    }
}
