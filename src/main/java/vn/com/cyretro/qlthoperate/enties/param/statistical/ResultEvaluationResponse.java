/*
 * Wraps a list of ResultEvaluationStatistic rows, each holding counts of students per rating
 * level; the list stays null until set.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

import java.util.List;

public class ResultEvaluationResponse {
	private List<ResultEvaluationStatistic> ResultEvaluation;

	public List<ResultEvaluationStatistic> getResultEvaluation() {
		return ResultEvaluation;
	}

	public void setResultEvaluation(
			List<ResultEvaluationStatistic> resultEvaluation) {
		ResultEvaluation = resultEvaluation;
	}
	
	
}
