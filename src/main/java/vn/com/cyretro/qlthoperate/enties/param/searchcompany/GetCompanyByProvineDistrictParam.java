/*
 * Holds the values for a company query: district and province ids as strings, a school level, and
 * skip and take counts as ints. All are plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.param.searchcompany;

public class GetCompanyByProvineDistrictParam {
    /**
     * DistrictID and ProvineID are Strings that start at null; the field and accessor names keep
     * the Provine spelling.
     */
    private String DistrictID;
    private String ProvineID;
    private int SchoolLevel;
    /**
     * Skip and Take start at 0 and are stored with no range check, so negative or oversized values
     * are kept as given.
     */
    private int Skip;
    private int Take;

    public String getDistrictID() {
        return DistrictID;
    }

    public String getProvineID() {
        return ProvineID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
    }

    public void setProvineID(String provineID) {
        ProvineID = provineID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }
}
