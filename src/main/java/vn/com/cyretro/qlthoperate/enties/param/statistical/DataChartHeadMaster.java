package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class DataChartHeadMaster {

	private int Type;// 1: tiêu biểu tiến tiến //2=biểu tốt//3=xếp loại khá//4=xếp loại đạt// 5=chưa hoan thanh
	private String  XValue;
	public String getXValue() {
		return XValue;
	}
	public void setXValue(String xValue) {
		XValue = xValue;
	}
	private  int NumberStudentInSchool;// tổng số hoc sinh 
	/**
	 * Held as an int, so only whole percentages fit: 2 of 3 students must be stored as 66 or 67,
	 * not 66.7.
	 */
	private int YValue;// % hoc sinh
	
	public int getNumberStudentInSchool() {
		return NumberStudentInSchool;
	}
	public int getType() {
		return Type;
	}
	public int getYValue() {
		return YValue;
	}
	public void setNumberStudentInSchool(int numberStudentInSchool) {
		NumberStudentInSchool = numberStudentInSchool;
	}
	public void setType(int type) {
		Type = type;
	}
	public void setYValue(int yValue) {
		YValue = yValue;
	}
	
	
}
