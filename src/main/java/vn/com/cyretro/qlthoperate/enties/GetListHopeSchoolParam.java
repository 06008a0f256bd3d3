/*
 * Holds a search key, an organization ID and three int values for skip, take and load type. The
 * ints default to 0, so an unset Take reads as 0.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetListHopeSchoolParam {

    private String KeySearch;
    private String OrgID;
    /**
     * Skip and Take are primitives here, unlike the String fields in GetEMSContactDataParam, so
     * they are never null.
     */
    private int Skip;
    private int Take;
    private int TypeLoad;

    public String getKeySearch() {
        return KeySearch;
    }

    public String getOrgID() {
        return OrgID;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public int getTypeLoad() {
        return TypeLoad;
    }

    public void setKeySearch(String keySearch) {
        KeySearch = keySearch;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setTypeLoad(int typeLoad) {
        TypeLoad = typeLoad;
    }
}
