/*
 * Plain holder for one subject's ID, name and EvaluateMethod code, with one getter and one setter
 * per field and no validation.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class DataSubject {
	/**
	 * An int code that reads as 0 when never set.
	 */
	private int EvaluateMethod;

	public int getEvaluateMethod() {
		return EvaluateMethod;
	}
	public int getSubjectID() {
		return SubjectID;
	}
	public String getSubjectName() {
		return SubjectName;
	}
	public void setEvaluateMethod(int evaluateMethod) {
		EvaluateMethod = evaluateMethod;
	}
	public void setSubjectID(int subjectID) {
		SubjectID = subjectID;
	}
	public void setSubjectName(String subjectName) {
		SubjectName = subjectName;
	}
	private int SubjectID;
	private String SubjectName;

}
