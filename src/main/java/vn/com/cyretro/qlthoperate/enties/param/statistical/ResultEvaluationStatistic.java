package vn.com.cyretro.qlthoperate.enties.param.statistical;

/**
 * No total is stored here. One comes only from adding the four counts, e.g. 10 + 15 + 5 + 0 = 30.
 */
public class ResultEvaluationStatistic {
	private int Excellent;// so luong hoc sinh xep loai tot
	private int Good;//so luong hoc sinh xep loai kha
	private int Normal;//so luong hoc sinh xep loai dat
	private int Unfinish;//so luong hoc sinh chua hoan thanh
	public int getExcellent() {
		return Excellent;
	}
	public int getGood() {
		return Good;
	}
	public int getNormal() {
		return Normal;
	}
	public int getUnfinish() {
		return Unfinish;
	}
	public void setExcellent(int excellent) {
		Excellent = excellent;
	}
	public void setGood(int good) {
		Good = good;
	}
	public void setNormal(int normal) {
		Normal = normal;
	}
	public void setUnfinish(int unfinish) {
		Unfinish = unfinish;
	}
	
	

}
