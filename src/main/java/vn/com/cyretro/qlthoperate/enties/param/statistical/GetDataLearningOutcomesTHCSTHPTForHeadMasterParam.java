/*
 * Request parameters for fetching learning outcomes for a head master: a Type code, SchoolYear,
 * UnitID, ScaleType and Semester, all ints. Each setter stores its argument unchecked, so any
 * field never set reads as 0.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetDataLearningOutcomesTHCSTHPTForHeadMasterParam {
	private int Type;
	private int SchoolYear;
	private int UnitID;
	private int ScaleType;
	private int Semester;

	public int getScaleType() {
		return ScaleType;
	}

	public int getSchoolYear() {
		return SchoolYear;
	}

	public int getSemester() {
		return Semester;
	}

	public int getType() {
		return Type;
	}

	public int getUnitID() {
		return UnitID;
	}

	public void setScaleType(int scaleType) {
		ScaleType = scaleType;
	}

	public void setSchoolYear(int schoolYear) {
		SchoolYear = schoolYear;
	}

	public void setSemester(int semester) {
		Semester = semester;
	}

	public void setType(int type) {
		Type = type;
	}

	public void setUnitID(int unitID) {
		UnitID = unitID;
	}

}
