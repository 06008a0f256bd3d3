package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetDataForDashboardParameter {
	private int Type;// 0: GV chu nhiem, 1: ban lanh dao, 2: GV bo mon, 3: phu huynh hoc sinh
	private int SchoolYear;// nam hoc
	private int SchoolLevel;// cap hoc
	private int Semester;// hoc ky
	private int ScaleType;// kieu danh gia 0 diem 1 nhan xet 2 tat ca
	/**
	 * A String, not an int, so the codes travel as text such as "0" or "2". An unset value is
	 * null, not "0".
	 */
	private String LoadData;//0 tai du lieu 2: khong tai du lieu neu buoc load lần đầu
	/**
	 * Unset int IDs stay 0, so ClassID, GradeID and SubjectID are sent as 0 unless set.
	 */
	private int ClassID;//nghi vấn lớp học
	private int GradeID;//nghi vấn khối học
	private int SubjectID;// id mon hoc
	/**
	 * StudentID is a String, while the other IDs are ints.
	 */
	private String StudentID;// id hoc sinh
	public int getClassID() {
		return ClassID;
	}
	public int getGradeID() {
		return GradeID;
	}
	public String getLoadData() {
		return LoadData;
	}
	public int getScaleType() {
		return ScaleType;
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
	public String getStudentID() {
		return StudentID;
	}
	public int getSubjectID() {
		return SubjectID;
	}
	public int getType() {
		return Type;
	}
	public void setClassID(int classID) {
		ClassID = classID;
	}
	public void setGradeID(int gradeID) {
		GradeID = gradeID;
	}
	public void setLoadData(String loadData) {
		LoadData = loadData;
	}
	public void setScaleType(int scaleType) {
		ScaleType = scaleType;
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
	public void setStudentID(String studentID) {
		StudentID = studentID;
	}
	public void setSubjectID(int subjectID) {
		SubjectID = subjectID;
	}
	public void setType(int type) {
		Type = type;
	}
	
}
