/*
 * Adds district and province filters to the fields inherited from BaseParamSearch. getProvine and
 * setProvine read and write the field named Province.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class SearchSchoolParam extends BaseParamSearch {
    //    Distric: Mã quận huyện, (Province): Mã tỉnh thành phố
    private String Distric;
    private String Province;

    public String getDistric() {
        return Distric;
    }

    public String getProvine() {
        return Province;
    }

    public void setDistric(String distric) {
        Distric = distric;
    }

    public void setProvine(String provine) {
        Province = provine;
    }


}
