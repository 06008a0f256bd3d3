/*
 * Pairs a list of absence entries with one diligence detail object; both stay null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class GetStudentDiligenceDetailResponse {
    /**
     * Each field shares its name with its own type. In type positions Java still resolves the name
     * to the type, and the accessors spell it fully qualified, which names the same class.
     */
    private List<AbsenceDateList> AbsenceDateList;
    private StudentDiligenceDetail StudentDiligenceDetail;

    public List<vn.com.cyretro.qlthoperate.enties.AbsenceDateList> getAbsenceDateList() {
        return AbsenceDateList;
    }

    public StudentDiligenceDetail getStudentDiligenceDetail() {
        return StudentDiligenceDetail;
    }

    public void setAbsenceDateList(List<vn.com.cyretro.qlthoperate.enties.AbsenceDateList> absenceDateList) {
        AbsenceDateList = absenceDateList;
    }

    public void setStudentDiligenceDetail(StudentDiligenceDetail studentDiligenceDetail) {
        StudentDiligenceDetail = studentDiligenceDetail;
    }
}
