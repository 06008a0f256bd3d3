/*
 * Holds one row of a student score chart, the kind that DataChartForTeacherResult collects in
 * ScoreRange: a student by StudentID and FullName, that student's AverageScore, a Type code, and
 * an XValue label with an integer YValue. Each accessor reads or writes one field directly.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class DataChartTeacher {
	/**
	 * Kept as a float so fractional averages survive; Type is set separately and is not derived
	 * from this value here.
	 */
	private float AverageScore;
	// 1= 0-&lt; 2 // -- 2--&lt;3 // -- 3-&lt; 4 // -- 4-&lt; 5  // -- 5-&lt; 6 // -- 6-&lt; 7 // -- 7-&lt; 8 // -- 8-&lt; 9  // -- 9= 10 
	private int Type;

	public float getAverageScore() {
		return AverageScore;
	}
	
	private String FullName;
	private String StudentID;
	private String XValue;
	
	public String getXValue() {
		return XValue;
	}
	public void setXValue(String xValue) {
		XValue = xValue;
	}
	private int YValue;
	public String getFullName() {
		return FullName;
	}
	public String getStudentID() {
		return StudentID;
	}
	public int getType() {
		return Type;
	}
	public int getYValue() {
		return YValue;
	}
	public void setAverageScore(float averageScore) {
		AverageScore = averageScore;
	}
	public void setFullName(String fullName) {
		FullName = fullName;
	}
	public void setStudentID(String studentID) {
		StudentID = studentID;
	}
	public void setType(int type) {
		Type = type;
	}
	public void setYValue(int yValue) {
		YValue = yValue;
	}
	

}
