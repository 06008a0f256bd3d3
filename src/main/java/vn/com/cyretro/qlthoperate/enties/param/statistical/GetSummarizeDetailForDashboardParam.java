/*
 * Dashboard request for per-class summary detail, narrowed by SchoolYear, SchoolLevel, Semester
 * and GradeID. It repeats the four fields of GetSummarizeForStatisticParam and adds an int Status,
 * the same field name each GetSummarizeDetailForDashboardResponse row carries.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetSummarizeDetailForDashboardParam {
	private int SchoolYear;
	private int SchoolLevel;
	private int Semester;
	private int GradeID;
	private int Status;
	public int getGradeID() {
		return GradeID;
	}
	public int getSchoolLevel() {
		return SchoolLevel;
	}
	public int getSchoolYear() {
		return SchoolYear;
	}
	public int getSemester() {
		return Semester;
	}
	public int getStatus() {
		return Status;
	}
	public void setGradeID(int gradeID) {
		GradeID = gradeID;
	}
	public void setSchoolLevel(int schoolLevel) {
		SchoolLevel = schoolLevel;
	}
	public void setSchoolYear(int schoolYear) {
		SchoolYear = schoolYear;
	}
	public void setSemester(int semester) {
		Semester = semester;
	}
	public void setStatus(int status) {
		Status = status;
	}

	
}
