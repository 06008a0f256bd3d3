/*
 * Carries a school-fee statistics view as five independent lists: fee categories, fee periods and
 * classes as ItemFilter entries, plus NoteStatistic and SchoolFeeItem lists. Getters hand back the
 * stored references and setters replace them, with no copying or checks.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class StatisticSchoolFeeDashBoard {
    private List<ItemFilter> feeCategoryList;
    private List<NoteStatistic> noteStatistics;
    private List<ItemFilter> feePeriodTimeList;
    private List<ItemFilter> listClass;
    /**
     * Leaves all five lists null until their setters run.
     */
    public StatisticSchoolFeeDashBoard()
    {
    }
    public List<ItemFilter> getFeeCategoryList() {
        return feeCategoryList;
    }

    public List<ItemFilter> getFeePeriodTimeList() {
        return feePeriodTimeList;
    }

    public List<ItemFilter> getListClass() {
        return listClass;
    }

    public List<NoteStatistic> getNoteStatistics() {
        return noteStatistics;
    }

    public List<SchoolFeeItem> getSchoolFeeItemList() {
        return schoolFeeItemList;
    }

    public void setFeeCategoryList(List<ItemFilter> feeCategoryList) {
        this.feeCategoryList = feeCategoryList;
    }

    public void setFeePeriodTimeList(List<ItemFilter> feePeriodTimeList) {
        this.feePeriodTimeList = feePeriodTimeList;
    }

    public void setListClass(List<ItemFilter> listClass) {
        this.listClass = listClass;
    }

    public void setNoteStatistics(List<NoteStatistic> noteStatistics) {
        this.noteStatistics = noteStatistics;
    }

    public void setSchoolFeeItemList(List<SchoolFeeItem> schoolFeeItemList) {
        this.schoolFeeItemList = schoolFeeItemList;
    }
    /**
     * Sets only the fee item list; the other four lists stay null.
     */
    public StatisticSchoolFeeDashBoard(List<SchoolFeeItem> schoolFeeItemList) {
        this.schoolFeeItemList = schoolFeeItemList;
    }

    /**
     * Declared last but still usable by every constructor and method above, since Java field order
     * does not limit access from them.
     */
    private List<SchoolFeeItem> schoolFeeItemList;
}
