/*
 * Carries a search key and a location ID as strings, plus Skip and Take as ints. Every value is
 * stored as given, so the strings read null and the ints 0 until set, and nothing keeps Skip or
 * Take non-negative.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetCompanyByLocationIDParam {

    private String KeySearch;
    private String LocationID;
    private int Skip;
    private int Take;

    public String getKeySearch() {
        return KeySearch;
    }

    public String getLocationID() {
        return LocationID;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setKeySearch(String keySearch) {
        KeySearch = keySearch;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }
}
