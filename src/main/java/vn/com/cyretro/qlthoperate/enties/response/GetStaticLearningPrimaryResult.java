/*
 * Result holder whose private fields are filled from the JSON keys named in the @SerializedName
 * annotations and then read back through final getters. Counts are ints and the matching Per
 * values are floats. The class and every accessor are final, so it cannot be subclassed to change
 * their behaviour.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import com.google.gson.annotations.SerializedName;

public final class GetStaticLearningPrimaryResult {

    /**
     * Gson matches the annotation string, not the field name. A field can therefore be renamed
     * freely, but editing the string breaks the mapping of that key. A missing key leaves the
     * field at 0.
     */
    @SerializedName("TotalStudent")
    private int totalStudent;
    @SerializedName("TotNumber")
    private int totNumber;
    /**
     * The Per floats are stored as given. Nothing here derives them from the counts or from
     * totalStudent, so the two can disagree.
     */
    @SerializedName("TotPer")
    private float totPer;
    @SerializedName("DatNumber")
    private int datNumber;
    @SerializedName("DatPer")
    private float datPer;
    @SerializedName("CCGNumber")
    private int cCGNumber;
    @SerializedName("CCGPer")
    private float cCGPer;

    public final int getTotalStudent() {
        return totalStudent;
    }

    public final int getTotNumber() {
        return totNumber;
    }

    public final float getTotPer() {
        return totPer;
    }

    public final int getDatNumber() {
        return datNumber;
    }

    public final float getDatPer() {
        return datPer;
    }

    public final int getCCGNumber() {
        return cCGNumber;
    }

    public final float getCCGPer() {
        return cCGPer;
    }

    public final void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    public final void setTotNumber(int totNumber) {
        this.totNumber = totNumber;
    }

    public final void setTotPer(float totPer) {
        this.totPer = totPer;
    }

    public final void setDatNumber(int datNumber) {
        this.datNumber = datNumber;
    }

    public final void setDatPer(float datPer) {
        this.datPer = datPer;
    }

    public final void setCCGNumber(int cCGNumber) {
        this.cCGNumber = cCGNumber;
    }

    public final void setCCGPer(float cCGPer) {
        this.cCGPer = cCGPer;
    }
}
