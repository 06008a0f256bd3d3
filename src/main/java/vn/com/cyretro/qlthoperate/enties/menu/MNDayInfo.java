package vn.com.cyretro.qlthoperate.enties.menu;

import io.realm.RealmObject;

/**
 * Persisted by Realm, which needs a public no-arg constructor. The class relies on the implicit
 * one, so adding a constructor with arguments means also declaring an empty one. All counts
 * default to 0, and no setter rejects negatives.
 */
public class MNDayInfo extends RealmObject {

    /// <summary>
    /// Tổng học sinh
    /// </summary>
    private int TotalStudent;

    /// <summary>
    /// Tổng được nhận điểm danh
    /// </summary>
    private int TotalAttendence;

    /// <summary>
    /// Tổng nghỉ phép có lý do
    /// </summary>
    private int P;

    /// <summary>
    /// Tổng nghỉ phép không có lý do
    /// </summary>
    private int KP;

    /**
     * This is a separate field from TotalDayStuding below despite the near-identical name; each
     * has its own getter and setter.
     */
    private int TotalDayStudy;

    /// <summary>
    /// TONGNGAYNGHIHOC
    /// </summary>
    private int TotalDayLeave;

    /// <summary>
    /// TONGNGAYDIHOC
    /// </summary>
    private int TotalDayStuding;

    public int getKP() {
        return KP;
    }

    public int getP() {
        return P;
    }

    public int getTotalAttendence() {
        return TotalAttendence;
    }

    public int getTotalDayLeave() {
        return TotalDayLeave;
    }

    public int getTotalDayStuding() {
        return TotalDayStuding;
    }

    public int getTotalDayStudy() {
        return TotalDayStudy;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public void setKP(int KP) {
        this.KP = KP;
    }

    public void setP(int p) {
        P = p;
    }

    public void setTotalAttendence(int totalAttendence) {
        TotalAttendence = totalAttendence;
    }

    public void setTotalDayLeave(int totalDayLeave) {
        TotalDayLeave = totalDayLeave;
    }

    public void setTotalDayStuding(int totalDayStuding) {
        TotalDayStuding = totalDayStuding;
    }

    public void setTotalDayStudy(int totalDayStudy) {
        TotalDayStudy = totalDayStudy;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }
}
