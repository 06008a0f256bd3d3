/*
 * Maps one dashboard row from JSON through Gson. The SerializedName annotations bind the keys
 * FieldCode, FieldName and Quantity to the lowercase fields.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

public final class ScaleEducationDashboard {
    @SerializedName("FieldCode")

    private Integer fieldCode;
    @SerializedName("FieldName")

    private String fieldName;
    @SerializedName("Quantity")

    private Float quantity;

    public final Integer getFieldCode() {
        return this.fieldCode;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final Float getQuantity() {
        return this.quantity;
    }

    public final void setFieldCode(Integer fieldCode) {
        this.fieldCode = fieldCode;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final void setQuantity(Float quantity) {
        this.quantity = quantity;
    }
}
