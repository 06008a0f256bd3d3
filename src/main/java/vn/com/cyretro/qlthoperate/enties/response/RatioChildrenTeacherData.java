/*
 * Wraps a list of RatioChildrenTeacher rows. The list stays null until its setter runs, and the
 * getter returns the stored reference, not a copy.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import java.util.List;

public class RatioChildrenTeacherData {
    private List<RatioChildrenTeacher> ratioChildrenTeachers;

    public List<RatioChildrenTeacher> getRatioChildrenTeachers() {
        return ratioChildrenTeachers;
    }

    public void setRatioChildrenTeachers(List<RatioChildrenTeacher> ratioChildrenTeachers) {
        this.ratioChildrenTeachers = ratioChildrenTeachers;
    }
}
