/*
 * Data holder for a school-fee chart: counts of students who paid and did not pay, a has-data
 * flag, a list of per-student fee records, and two filter lists (fee period and fee category),
 * each with a stored selected item. The constructor or setters supply the counts; they are not
 * derived from the student list.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class ChartStatisticSchoolfee {
    private int studentPayFee;
    private int studentNoPayFee;
    /**
     * False by default; no constructor sets it, so callers must call setHaveData.
     */
    private boolean isHaveData;

    public ChartStatisticSchoolfee() {
    }

    /**
     * Sets only the two counts; the list, filters and selections stay null.
     */
    public ChartStatisticSchoolfee(int studentPayFee, int studentNoPayFee) {
        this.studentPayFee = studentPayFee;
        this.studentNoPayFee = studentNoPayFee;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public int getStudentNoPayFee() {
        return studentNoPayFee;
    }

    public int getStudentPayFee() {
        return studentPayFee;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public void setStudentNoPayFee(int studentNoPayFee) {
        this.studentNoPayFee = studentNoPayFee;
    }

    public void setStudentPayFee(int studentPayFee) {
        this.studentPayFee = studentPayFee;
    }

    /**
     * Not tied to the two counts; it can hold entries while studentPayFee and studentNoPayFee stay
     * 0.
     */
    private List<StudentSchoolfee> studentSchoolfeeList;
    private ItemFilter selectFilterFeePeriod;// lưu lại trạng thái của spin
    private List<ItemFilter> filterFeePeriod;
    /**
     * Each selection is stored apart from its option list, and nothing here checks that it belongs
     * to that list.
     */
    private ItemFilter selectFilterFeeCategory;// lưu lại trạng thái của spin
    private List<ItemFilter> filterFeeCategory;

    public ItemFilter getSelectFilterFeePeriod() {
        return selectFilterFeePeriod;
    }

    public List<ItemFilter> getFilterFeePeriod() {
        return filterFeePeriod;
    }

    public void setFilterFeePeriod(List<ItemFilter> filterFeePeriod) {
        this.filterFeePeriod = filterFeePeriod;
    }

    public void setSelectFilterFeePeriod(ItemFilter selectFilterFeePeriod) {
        this.selectFilterFeePeriod = selectFilterFeePeriod;
    }

    public List<StudentSchoolfee> getStudentSchoolfeeList() {
        return studentSchoolfeeList;
    }

    public void setStudentSchoolfeeList(List<StudentSchoolfee> studentSchoolfeeList) {
        this.studentSchoolfeeList = studentSchoolfeeList;
    }

    public ItemFilter getSelectFilterFeeCategory() {
        return selectFilterFeeCategory;
    }

    public void setSelectFilterFeeCategory(ItemFilter selectFilterFeeCategory) {
        this.selectFilterFeeCategory = selectFilterFeeCategory;
    }

    public List<ItemFilter> getFilterFeeCategory() {
        return filterFeeCategory;
    }

    public void setFilterFeeCategory(List<ItemFilter> filterFeeCategory) {
        this.filterFeeCategory = filterFeeCategory;
    }
}
