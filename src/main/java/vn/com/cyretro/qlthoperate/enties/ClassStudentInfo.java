/*
 * Serializable class record whose fields Gson maps through SerializedName to the keys ClassID,
 * ClassName, GradeID, GradeName and SchoolYear. The fields use boxed Integer, so a key missing
 * from the JSON leaves the value null rather than 0.
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

public final class ClassStudentInfo implements java.io.Serializable {
    /**
     * The JSON key is capitalized while the Java field is not; the field can be renamed, but the
     * annotation string must still match the payload.
     */
    @SerializedName("ClassID")
    private Integer classID;

    @SerializedName("ClassName")
    private String className;

    @SerializedName("GradeID")
    private Integer gradeID;

    @SerializedName("GradeName")
    private String gradeName;

    @SerializedName("SchoolYear")
    private Integer schoolYear;

    public final Integer getClassID() {
        return this.classID;
    }

    public final void setClassID(Integer classID) {
        this.classID = classID;
    }

    public final String getClassName() {
        return this.className;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final Integer getGradeID() {
        return this.gradeID;
    }

    public final void setGradeID(Integer gradeID) {
        this.gradeID = gradeID;
    }

    public final String getGradeName() {
        return this.gradeName;
    }

    public final void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public final Integer getSchoolYear() {
        return this.schoolYear;
    }

    public final void setSchoolYear(Integer schoolYear) {
        this.schoolYear = schoolYear;
    }
}
