package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class DataChartHomeRoomTeacher {
	private int Type;// 1: tiêu biểu tiến tiến //2=biểu tốt//3=xếp loại khá//4=xếp loại đạt// 5=chưa hoan thanh
	private String XValue;
	/**
	 * Class and grade totals sit side by side, and nothing here ties YValue to either one.
	 */
	private int NumberStudentInClass;//tổng số hoc sinh trong lớp theo hoc hoc 
	private int NumberStudentInGrade;// tổng số hoc sinh trong khoi theo hoc kỳ

	/**
	 * A float, unlike the int YValue of DataChartHeadMaster, so a value such as 66.7 keeps its
	 * fraction.
	 */
	private float YValue;
	

	public int getType() {
		return Type;
	}

	public String getXValue() {
		return XValue;
	}

	public int getNumberStudentInClass() {
		return NumberStudentInClass;
	}

	public int getNumberStudentInGrade() {
		return NumberStudentInGrade;
	}

	public float getYValue() {
		return YValue;
	}

	public void setType(int type) {
		Type = type;
	}

	public void setXValue(String xValue) {
		XValue = xValue;
	}

	public void setNumberStudentInClass(int numberStudentInClass) {
		NumberStudentInClass = numberStudentInClass;
	}

	public void setNumberStudentInGrade(int numberStudentInGrade) {
		NumberStudentInGrade = numberStudentInGrade;
	}

	public void setYValue(float yValue) {
		YValue = yValue;
	}
	

}
