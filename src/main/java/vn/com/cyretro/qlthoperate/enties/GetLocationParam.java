/*
 * Wraps a single search key, given at construction and replaceable by setKeySearch; there is no
 * no-argument constructor.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetLocationParam {
    private String KeySearch;

    public GetLocationParam(String keySearch) {
        KeySearch = keySearch;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public void setKeySearch(String keySearch) {
        KeySearch = keySearch;
    }
}
