/*
 * Declares the trackbook screen's three loads: grades for a school year, classes for a school-year
 * filter, and student diligence records. Each result reaches the screen through TrackbookView.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.enties.param.GetListStudentDiligenceForSupervisorParam;

public interface TrackbookPresenter extends IPresenter {
    void loadGrades(int schoolYearID, String companyCode);

    void loadClasses(ClassBySchoolYearParameters classBySchoolYearParameters, String companyCode);

    void loadStudentDiligence(GetListStudentDiligenceForSupervisorParam getListStudentDiligenceForSupervisorParam);
}
