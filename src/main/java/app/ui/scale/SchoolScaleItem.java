/*
 * Holds one school's name and numeric result, read by Gson from the OrganizationName and Result
 * JSON keys; result stays 0 when the key is absent.
 */
package app.ui.scale;

import com.google.gson.annotations.SerializedName;

public final class SchoolScaleItem {

    @SerializedName("OrganizationName")
    private String organizationName;
    @SerializedName("Result")
    private Float result = 0.0f;

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final Float getResult() {
        return this.result;
    }
}
