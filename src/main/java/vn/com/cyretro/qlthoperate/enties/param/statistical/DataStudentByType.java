/*
 * Describes one category of students in a chart: its name, how many students fall in it, the total
 * for that category, their ratio and a numeric type code. Overloaded constructors let callers fill
 * progressively more fields; anything left out stays 0 or null.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class DataStudentByType {
	private String nameType; // ten kieu du lieu
	private int numberStudent; // so luong hoc sinh
	private int totalStudent; // tong so luong hoc sinh toan bo cua kieu du lieu
	private float percent; // ti le hoc sinh theo kieu du lieu
	private int type;

	public DataStudentByType() {
	}

	/**
	 * Leaves totalStudent, percent and type at 0.
	 */
	public DataStudentByType(int numberStudent, String nameType) {
		super();
		this.numberStudent = numberStudent;
		this.nameType = nameType;
	}

	public DataStudentByType(int numberStudent, int totalStudent,
			String nameType) {
		super();
		this.numberStudent = numberStudent;
		this.totalStudent = totalStudent;
		this.nameType = nameType;
	}

	/**
	 * percent is stored as passed, not computed from numberStudent and totalStudent; for example,
	 * passing 12 and 40 with percent 0 leaves percent at 0.
	 */
	public DataStudentByType(int numberStudent, int totalStudent,
			String nameType, int type, float percent) {
		super();
		this.numberStudent = numberStudent;
		this.totalStudent = totalStudent;
		this.nameType = nameType;
		this.type = type;
		this.percent = percent;
	}

	public String getNameType() {
		return nameType;
	}

	public int getNumberStudent() {
		return numberStudent;
	}

	public float getPercent() {
		return percent;
	}

	public int getTotalStudent() {
		return totalStudent;
	}

	public int getType() {
		return type;
	}

	public void setNameType(String nameType) {
		this.nameType = nameType;
	}

	public void setNumberStudent(int numberStudent) {
		this.numberStudent = numberStudent;
	}

	public void setPercent(float percent) {
		this.percent = percent;
	}

	public void setTotalStudent(int totalStudent) {
		this.totalStudent = totalStudent;
	}

	public void setType(int type) {
		this.type = type;
	}

}
