/*
 * Wraps a single StudentRemainingAmountDetail in the StatisticStudentRemainingAmountDetail field,
 * with only a getter and setter. The field is null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

public class SchoolfeeStatisticResult {
    private StudentRemainingAmountDetail StatisticStudentRemainingAmountDetail;

    public StudentRemainingAmountDetail getStatisticStudentRemainingAmountDetail() {
        return StatisticStudentRemainingAmountDetail;
    }

    public void setStatisticStudentRemainingAmountDetail(StudentRemainingAmountDetail statisticStudentRemainingAmountDetail) {
        StatisticStudentRemainingAmountDetail = statisticStudentRemainingAmountDetail;
    }
}
