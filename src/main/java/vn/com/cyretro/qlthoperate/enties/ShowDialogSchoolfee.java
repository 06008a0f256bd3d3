/*
 * Wraps a single list of StudentSchoolfee records. The no-argument constructor leaves the list
 * null until setStudentSchoolfeeList runs, while the other constructor stores the given list
 * reference directly.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class ShowDialogSchoolfee {
    private List<StudentSchoolfee> studentSchoolfeeList;

    public ShowDialogSchoolfee() {
    }

    public List<StudentSchoolfee> getStudentSchoolfeeList() {
        return studentSchoolfeeList;
    }

    public void setStudentSchoolfeeList(List<StudentSchoolfee> studentSchoolfeeList) {
        this.studentSchoolfeeList = studentSchoolfeeList;
    }

    public ShowDialogSchoolfee(List<StudentSchoolfee> studentSchoolfeeList) {
        this.studentSchoolfeeList = studentSchoolfeeList;
    }
}
