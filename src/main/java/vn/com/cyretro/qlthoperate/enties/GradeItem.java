/*
 * Gson target for one grade, holding its ID, name and classes, read from the keys "GradeID",
 * "GradeName" and "ListClassRoom".
 */
package vn.com.cyretro.qlthoperate.enties;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.response.ClassInSchool;

public final class GradeItem {
    @SerializedName("ListClassRoom")
    private List<ClassInSchool> classInGradeList;
    @SerializedName("GradeID")
    private int gradeID;


    /**
     * Starts as an empty string, so a missing "GradeName" key leaves a non-null name. Gson builds
     * the object through the default constructor, so this initialiser runs, but an explicit JSON
     * null still overwrites it.
     */
    @SerializedName("GradeName")
    private String gradeName = "";


    public final List<ClassInSchool> getClassInGradeList() {
        return this.classInGradeList;
    }

    public final int getGradeID() {
        return this.gradeID;
    }

    public final String getGradeName() {
        return this.gradeName;
    }

    public final void setClassInGradeList(List<ClassInSchool> classInGradeList) {
        this.classInGradeList = classInGradeList;
    }

    public final void setGradeID(int gradeID) {
        this.gradeID = gradeID;
    }

    public final void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
