/*
 * Holds a single location name string, which is null until set and is not trimmed or checked.
 */
package vn.com.cyretro.qlthoperate.enties.param.searchcompany;

public class SelectLocationInfoByLocaionNameParam {
    private String LocationName;

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }
}
