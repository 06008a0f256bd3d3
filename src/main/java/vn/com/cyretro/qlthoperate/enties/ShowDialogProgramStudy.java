/*
 * Holds a display name together with a list of StudentProgramStudy records. The constructor and
 * the setters store the list reference that is passed in, so later changes to that list show
 * through getListStudentNotComplete.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class ShowDialogProgramStudy {
    private List<StudentProgramStudy> listStudentNotComplete;
    private String name;

    public ShowDialogProgramStudy(List<StudentProgramStudy> listStudentNotComplete, String name) {
        this.listStudentNotComplete = listStudentNotComplete;
        this.name = name;
    }

    public List<StudentProgramStudy> getListStudentNotComplete() {
        return listStudentNotComplete;
    }

    public String getName() {
        return name;
    }

    public void setListStudentNotComplete(List<StudentProgramStudy> listStudentNotComplete) {
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public void setName(String name) {
        this.name = name;
    }
}
