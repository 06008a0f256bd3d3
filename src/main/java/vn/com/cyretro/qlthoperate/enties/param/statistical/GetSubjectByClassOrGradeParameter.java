/*
 * Filter for listing subjects by class or by grade for one employee, within a school year and
 * semester and for an evaluation method. It adds GradeID to the fields of
 * GetSubjectByClassParameter; ClassID and GradeID are both plain ints that default to 0, so
 * nothing here marks which one applies.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetSubjectByClassOrGradeParameter {
	private int SchoolYear;//nam hoc
	/**
	 * Accessors follow this field name as written, so callers use getSemeter and setSemeter.
	 */
	private int Semeter;//hoc ky
	private String EmployeeID;// userID can check
	private int ClassID;// ClassID can get
	private int GradeID;// GradeID can get
	private int EvaluateMethod;// 0 diem 1: nhan xet 2tat ca
	public int getClassID() {
		return ClassID;
	}
	public String getEmployeeID() {
		return EmployeeID;
	}
	public int getEvaluateMethod() {
		return EvaluateMethod;
	}
	public int getGradeID() {
		return GradeID;
	}
	public int getSchoolYear() {
		return SchoolYear;
	}
	public int getSemeter() {
		return Semeter;
	}
	public void setClassID(int classID) {
		ClassID = classID;
	}
	public void setEmployeeID(String employeeID) {
		EmployeeID = employeeID;
	}
	public void setEvaluateMethod(int evaluateMethod) {
		EvaluateMethod = evaluateMethod;
	}
	public void setGradeID(int gradeID) {
		GradeID = gradeID;
	}
	public void setSchoolYear(int schoolYear) {
		SchoolYear = schoolYear;
	}
	public void setSemeter(int semeter) {
		Semeter = semeter;
	}
	
	
}
