/*
 * Aggregates the sections of one combined result: fee invoices by month, one attendance summary,
 * week-plan entries, weekly menu entries and health records. Each section is a separate field with
 * its own getter and setter and no cross-checks, so any section can be null on its own and callers
 * must test each one before using it.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import io.realm.RealmList;

import java.util.List;

public class NewsFeedTeacherResult {

    /// <summary>
    /// Học phí
    /// </summary>

    private RealmList<SchoolfeeByMonth> FeeInvoice;

    /// <summary>
    /// Chỉ số điểm danh
    /// </summary>

    private MNDayInfo MNStudentAttendance;

    /// <summary>
    /// Thời khóa biểu tuần
    /// </summary>

    private List<DayPlanData> MNWeekPlan;

    /// <summary>
    /// Thực đơn tuần
    /// </summary>

    private List<MenuDayData> WeeklyMenu;

    /// <summary>
    /// Thông tin chỉ số khám sức khỏe
    /// </summary>

    private List<MedicalHealthData> MNHealth;

    /**
     * Returns the RealmList exactly as it was set. This class is not a Realm object, so the list
     * is managed only if the caller passed in a managed one.
     */
    public RealmList<SchoolfeeByMonth> getFeeInvoice() {
        return FeeInvoice;
    }

    public List<MedicalHealthData> getMNHealth() {
        return MNHealth;
    }

    public MNDayInfo getMNStudentAttendance() {
        return MNStudentAttendance;
    }

    public List<DayPlanData> getMNWeekPlan() {
        return MNWeekPlan;
    }

    public List<MenuDayData> getWeeklyMenu() {
        return WeeklyMenu;
    }

    public void setFeeInvoice(RealmList<SchoolfeeByMonth> feeInvoice) {
        FeeInvoice = feeInvoice;
    }

    public void setMNHealth(List<MedicalHealthData> MNHealth) {
        this.MNHealth = MNHealth;
    }

    public void setMNStudentAttendance(MNDayInfo MNStudentAttendance) {
        this.MNStudentAttendance = MNStudentAttendance;
    }

    public void setMNWeekPlan(List<DayPlanData> MNWeekPlan) {
        this.MNWeekPlan = MNWeekPlan;
    }

    public void setWeeklyMenu(List<MenuDayData> weeklyMenu) {
        WeeklyMenu = weeklyMenu;
    }
}
