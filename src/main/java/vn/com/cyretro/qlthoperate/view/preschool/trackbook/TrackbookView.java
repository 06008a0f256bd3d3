/*
 * Lists the states the trackbook screen can show: loaded grades, classes and students, their empty
 * or error states, a server message, and a generic exception state. TrackbookPresenterImpl calls
 * each of them.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.InfoTrackbookStudent;

public interface TrackbookView extends IView {
    void showStudents(List<InfoTrackbookStudent> infoTrackbookStudents);

    void showGrades(List<InfoGrade> infoGrades);

    void showNoGrades();

    void showException();

    void showMessage(String message);

    void showClasses(List<ClassPreSchool> classPreSchools);

    void showClassesError();

    void showStudentsError();

    void showNoStudents();
}
