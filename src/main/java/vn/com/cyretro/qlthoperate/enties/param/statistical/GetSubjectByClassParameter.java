/*
 * Filter for listing the subjects of one class for one employee, within a school year and semester
 * and restricted by evaluation method. Fields are stored as given; EmployeeID is null and the ints
 * are 0 until set.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetSubjectByClassParameter {
	private int SchoolYear;//nam hoc
	private int Semeter;//hoc ky
	private String EmployeeID;// userID can check
	private int ClassID;// ClassID can get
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
	public void setSchoolYear(int schoolYear) {
		SchoolYear = schoolYear;
	}
	public void setSemeter(int semeter) {
		Semeter = semeter;
	}
	
	
}
