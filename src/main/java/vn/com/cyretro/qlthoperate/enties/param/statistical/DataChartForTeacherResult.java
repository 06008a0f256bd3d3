package vn.com.cyretro.qlthoperate.enties.param.statistical;

import java.util.List;

/**
 * Every list stays null until its setter runs, and each getter returns the stored list itself, not
 * a copy.
 */
public class DataChartForTeacherResult {
	private List<DataChartHeadMaster> LearningOutcomesForHeadMaster;//ket qua hoc tap cap 1 2 dung cho giao vien chu nhiem va ban lanh dao

	/**
	 * Accessors spell "OutComes" while the fields spell "Outcomes", so anything that maps by
	 * accessor name sees the "OutComes" form.
	 */
	public List<DataChartHeadMaster> getLearningOutComesForHeadMaster() {
		return LearningOutcomesForHeadMaster;
	}

	public List<DataChartHomeRoomTeacher> getLearningOutComesForTeacher() {
		return LearningOutcomesForTeacher;
	}

	public List<DataChartTeacher> getScoreRange() {
		return ScoreRange;
	}

	public List<DataSpectrumSemesterExam> getSpectrumSemesterExam() {
		return SpectrumSemesterExam;
	}

	public void setLearningOutComesForHeadMaster(
			List<DataChartHeadMaster> learningOutComesForHeadMaster) {
		LearningOutcomesForHeadMaster = learningOutComesForHeadMaster;
	}

	public void setLearningOutComesForTeacher(
			List<DataChartHomeRoomTeacher> learningOutComesForTeacher) {
		LearningOutcomesForTeacher = learningOutComesForTeacher;
	}

	public void setScoreRange(List<DataChartTeacher> scoreRange) {
		ScoreRange = scoreRange;
	}

	public void setSpectrumSemesterExam(
			List<DataSpectrumSemesterExam> spectrumSemesterExam) {
		SpectrumSemesterExam = spectrumSemesterExam;
	}

	private List<DataChartHomeRoomTeacher> LearningOutcomesForTeacher;//ket qua hoc tap cap 1 2 dung cho giao vien chu nhiem va ban lanh dao
	private List<DataChartTeacher> ScoreRange;// pho diem dung cho giao vien bo mon
	private List<DataSpectrumSemesterExam> SpectrumSemesterExam;//pho diem ca nhan dung cho phu huynh hoc sinh
}
