/*
 * Parameters for a result evaluation query: an OrgID string and a SchoolYear int. OrgID stays null
 * until set.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class GetDataResultEvaluationParam {
	private String OrgID;
	private int SchoolYear;
	public String getOrgID() {
		return OrgID;
	}

	public int getSchoolYear() {
		return SchoolYear;
	}

	public void setOrgID(String orgID) {
		OrgID = orgID;
	}

	public void setSchoolYear(int schoolYear) {
		SchoolYear = schoolYear;
	};
	
	
}
