/*
 * Gson-mapped parameter set for a learning-quality statistics request. Each field is bound by
 * @SerializedName to a capitalized JSON key, while Java code uses lowercase names. Seven values
 * are primitive ints that default to 0. Skip and take are boxed Integers that stay null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

public final class GetStatisticLearningQualityPrimaryParam {
    @SerializedName("DataType")
    private int dataType;
    @SerializedName("ScaleType")
    private int scaleType;
    @SerializedName("SchoolYear")
    private int schoolYear;
    @SerializedName("Semester")
    private int semester;
    /**
     * With Gson's default settings null fields are left out of the output, so an unset skip or
     * take sends no "Skip" or "Take" key at all rather than 0.
     */
    @SerializedName("Skip")
    private Integer skip;
    @SerializedName("SubjectID")
    private int subjectID;
    /**
     * The key "THAssessmentTypeDetailID" maps to the field tHAssessmentTypeDetailID, whose
     * accessors are getTHAssessmentTypeDetailID and setTHAssessmentTypeDetailID.
     */
    @SerializedName("THAssessmentTypeDetailID")
    private int tHAssessmentTypeDetailID;
    @SerializedName("Take")
    private Integer take;
    @SerializedName("UnitID")
    private int unitID;

    public final int getDataType() {
        return this.dataType;
    }

    public final int getScaleType() {
        return this.scaleType;
    }

    public final int getSchoolYear() {
        return this.schoolYear;
    }

    public final int getSemester() {
        return this.semester;
    }

    /**
     * Returns the boxed value, so assigning it to an int throws NullPointerException when skip was
     * never set; getTake behaves the same way.
     */
    public final Integer getSkip() {
        return this.skip;
    }

    public final int getSubjectID() {
        return this.subjectID;
    }

    public final int getTHAssessmentTypeDetailID() {
        return this.tHAssessmentTypeDetailID;
    }

    public final Integer getTake() {
        return this.take;
    }

    public final int getUnitID() {
        return this.unitID;
    }

    public final void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public final void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public final void setSchoolYear(int schoolYear) {
        this.schoolYear = schoolYear;
    }

    public final void setSemester(int semester) {
        this.semester = semester;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }

    public final void setSubjectID(int subjectID) {
        this.subjectID = subjectID;
    }

    public final void setTHAssessmentTypeDetailID(int tHAssessmentTypeDetailID) {
        this.tHAssessmentTypeDetailID = tHAssessmentTypeDetailID;
    }

    public final void setTake(Integer take) {
        this.take = take;
    }

    public final void setUnitID(int unitID) {
        this.unitID = unitID;
    }
}
