/*
 * Request parameters for summary statistics, scoped by SchoolYear, SchoolLevel, Semester and
 * GradeID. All four are ints defaulting to 0, and each setter stores its argument with no range
 * check.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetSummarizeForStatisticParam {
	private int SchoolYear;
	private int SchoolLevel;
	private int Semester;
	private int GradeID;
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

	
}
