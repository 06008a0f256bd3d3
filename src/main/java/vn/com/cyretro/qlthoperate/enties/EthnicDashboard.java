/*
 * Maps one JSON entry holding an ethnic name and a total count; each @SerializedName key equals
 * its field name, and the boxed Integer lets a missing count stay null instead of 0.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

public final class EthnicDashboard {
    @SerializedName("EthnicName")
    private String EthnicName;
    @SerializedName("TotalCount")
    private Integer TotalCount;

    public final String getEthnicName() {
        return this.EthnicName;
    }

    public final Integer getTotalCount() {
        return this.TotalCount;
    }

    public final void setEthnicName(String ethnicName) {
        this.EthnicName = ethnicName;
    }

    public final void setTotalCount(Integer totalCount) {
        this.TotalCount = totalCount;
    }
}
