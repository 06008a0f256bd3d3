/*
 * Parameters for a result evaluation query keyed by UnitID, SchoolYear and ScaleType, all ints
 * defaulting to 0; it names the unit by number rather than by an OrgID string.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetResultEvaluationParam {
	private int ScaleType;
	private int SchoolYear;
	private int UnitID;

	public int getScaleType() {
		return ScaleType;
	}

	public int getSchoolYear() {
		return SchoolYear;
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

	public void setUnitID(int unitID) {
		UnitID = unitID;
	}

}
