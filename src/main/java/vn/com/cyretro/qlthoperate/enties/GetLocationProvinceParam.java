/*
 * Same shape as GetLocationParam: one search key set in the constructor, and no no-argument
 * constructor.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetLocationProvinceParam {
    private String KeySearch;

    public GetLocationProvinceParam(String keySearch) {
        KeySearch = keySearch;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public void setKeySearch(String keySearch) {
        KeySearch = keySearch;
    }
}
