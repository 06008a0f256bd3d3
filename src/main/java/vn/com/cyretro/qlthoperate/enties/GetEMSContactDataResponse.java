/*
 * Gson target for a contact list plus a total count, bound to the "DataContact" and "TotalCount"
 * keys; either stays null when its key is missing.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetEMSContactDataResponse {
    @SerializedName("DataContact")
    private List<DataContact> dataContactList;
    @SerializedName("TotalCount")
    private Integer totalCount;

    public final List<DataContact> getDataContactList() {
        return this.dataContactList;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final void setDataContactList(List<DataContact> dataContactList) {
        this.dataContactList = dataContactList;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
