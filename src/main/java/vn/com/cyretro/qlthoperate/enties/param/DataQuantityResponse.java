/*
 * One row of a per-grade count: the grade ID and name plus a total. All three fields are boxed, so
 * a missing value reads as null, and TotalCount must be null-checked before arithmetic such as
 * summing the rows.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public final class DataQuantityResponse {
    private Integer GradeID;
    private String GradeName;
    private Integer TotalCount;

    public final Integer getGradeID() {
        return this.GradeID;
    }

    public final String getGradeName() {
        return this.GradeName;
    }

    public final Integer getTotalCount() {
        return this.TotalCount;
    }

    public final void setGradeID(Integer gradeID) {
        this.GradeID = gradeID;
    }

    public final void setGradeName(String gradeName) {
        this.GradeName = gradeName;
    }

    public final void setTotalCount(Integer totalCount) {
        this.TotalCount = totalCount;
    }
}
