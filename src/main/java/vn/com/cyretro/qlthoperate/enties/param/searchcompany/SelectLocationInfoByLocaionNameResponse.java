/*
 * Holds one location lookup result: district, kind, location id, a detailed name and a province.
 * All are plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.param.searchcompany;

public class SelectLocationInfoByLocaionNameResponse {
    private String District;
    /**
     * Kind is a boxed Integer, unlike the int fields in the other classes, so it can be null.
     * Unboxing it while it is null throws NullPointerException.
     */
    private Integer Kind;
    private String LocationID;
    private String LocationNameDetail;
    /**
     * Provine keeps its spelling in the field and in both accessor names, matching the other
     * search classes.
     */
    private String Provine;

    public String getDistrict() {
        return District;
    }

    public Integer getKind() {
        return Kind;
    }

    public String getLocationID() {
        return LocationID;
    }

    public String getLocationNameDetail() {
        return LocationNameDetail;
    }

    public String getProvine() {
        return Provine;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setKind(Integer kind) {
        Kind = kind;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public void setLocationNameDetail(String locationNameDetail) {
        LocationNameDetail = locationNameDetail;
    }

    public void setProvine(String provine) {
        Provine = provine;
    }
}
