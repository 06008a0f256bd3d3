/*
 * Carries one score level of a score spectrum, as listed in
 * DataChartForTeacherResult.SpectrumSemesterExam: a level ID and name, a count of scores and a
 * float share.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class DataSpectrumSemesterExam {
	private int ScoreStatisticLevelID;
	public int getScoreStatisticLevelID() {
		return ScoreStatisticLevelID;
	}
	public void setScoreStatisticLevelID(int scoreStatisticLevelID) {
		ScoreStatisticLevelID = scoreStatisticLevelID;
	}
	private String ScoreLevelName;
	private int ScoreNumber;
	/**
	 * Set independently of ScoreNumber; nothing here computes one from the other.
	 */
	private float ScorePer;
	public String getScoreLevelName() {
		return ScoreLevelName;
	}
	public int getScoreNumber() {
		return ScoreNumber;
	}
	public float getScorePer() {
		return ScorePer;
	}
	public void setScoreLevelName(String scoreLevelName) {
		ScoreLevelName = scoreLevelName;
	}
	public void setScoreNumber(int scoreNumber) {
		ScoreNumber = scoreNumber;
	}
	public void setScorePer(float scorePer) {
		ScorePer = scorePer;
	}
	

}
