/*
 * Maps one JSON entry giving a gender code, its name and a total count. Each @SerializedName key
 * equals its field name, and the boxed Integers let a missing code or count stay null instead of
 * becoming 0.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

public final class GenderDashboard {
    @SerializedName("GenderCode")
    private Integer GenderCode;
    @SerializedName("GenderName")
    private String GenderName;
    @SerializedName("TotalCount")
    private Integer TotalCount;

    public final Integer getGenderCode() {
        return this.GenderCode;
    }

    public final String getGenderName() {
        return this.GenderName;
    }

    public final Integer getTotalCount() {
        return this.TotalCount;
    }

    public final void setGenderCode(Integer genderCode) {
        this.GenderCode = genderCode;
    }

    public final void setGenderName(String genderName) {
        this.GenderName = genderName;
    }

    public final void setTotalCount(Integer totalCount) {
        this.TotalCount = totalCount;
    }
}
