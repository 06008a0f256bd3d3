/*
 * One row of a summary detail result: a class by ClassID and ClassName, its current homeroom
 * teacher's name as a string, and an int Status code. Getters and setters copy fields directly
 * with no checks.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetSummarizeDetailForDashboardResponse {
	private int ClassID;
	private String ClassName;
	private String CurrentHomeroomTeacher;
	private int Status;
	
	public int getClassID() {
		return ClassID;
	}
	public String getClassName() {
		return ClassName;
	}
	public String getCurrentHomeroomTeacher() {
		return CurrentHomeroomTeacher;
	}
	public int getStatus() {
		return Status;
	}
	public void setClassID(int classID) {
		ClassID = classID;
	}
	public void setClassName(String className) {
		ClassName = className;
	}
	public void setCurrentHomeroomTeacher(String currentHomeroomTeacher) {
		CurrentHomeroomTeacher = currentHomeroomTeacher;
	}
	public void setStatus(int status) {
		Status = status;
	}
	

}
