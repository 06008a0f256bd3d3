/*
 * Holds one row of a statistic detail result: an ethnic name, a gender code and name, a grade ID
 * and name, and a count. The class is final, and every getter and setter passes its value through
 * unchanged.
 */
package vn.com.cyretro.qlthoperate.enties.param;

/**
 * Statistic detail response
 */
public final class GetStatisticDetailResponse {
    private String EthnicName;
    private String GenderCode;
    private String GenderName;
    /**
     * GradeID and TotalCount are boxed Integers, so a missing value reads as null. Unboxing it,
     * for example to add counts together, throws NullPointerException.
     */
    private Integer GradeID;
    private String GradeName;
    private Integer TotalCount;

    public final String getEthnicName() {
        return EthnicName;
    }

    public final String getGenderCode() {
        return GenderCode;
    }

    public final String getGenderName() {
        return GenderName;
    }

    public final Integer getGradeID() {
        return GradeID;
    }

    public final String getGradeName() {
        return GradeName;
    }

    public final Integer getTotalCount() {
        return TotalCount;
    }

    public final void setEthnicName(String ethnicName) {
        EthnicName = ethnicName;
    }

    public final void setGenderCode(String genderCode) {
        GenderCode = genderCode;
    }

    public final void setGenderName(String genderName) {
        GenderName = genderName;
    }

    public final void setGradeID(Integer gradeID) {
        GradeID = gradeID;
    }

    public final void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public final void setTotalCount(Integer totalCount) {
        TotalCount = totalCount;
    }
}
