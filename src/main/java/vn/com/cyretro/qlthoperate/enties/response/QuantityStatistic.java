/*
 * Groups the state for a quantity statistic view: two option lists, each paired with its currently
 * selected item, plus the per-grade result list. Getters return the same list instances passed to
 * the setters, with no copy, so changes made through either reference show through both.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.param.DataQuantityResponse;

public class QuantityStatistic {
    /**
     * Nothing checks that the selected item is one of the entries in itemFiltershoolLevel. Keeping
     * the two consistent is the caller's job.
     */
    private  ItemFilter selectSchoolLevel;
    private  List<ItemFilter> itemFiltershoolLevel;
    private  List<DataQuantityResponse> gradeDataResponseList;

    private List<ItemFilter> spinnerFilter;
    /**
     * Same pairing as above, with spinnerFilter as its option list. Both stay null until set.
     */
    private ItemFilter selectSpinnerFilter;

    public List<DataQuantityResponse> getGradeDataResponseList() {
        return gradeDataResponseList;
    }

    public List<ItemFilter> getItemFiltershoolLevel() {
        return itemFiltershoolLevel;
    }
    public ItemFilter getSelectSchoolLevel() {
        return selectSchoolLevel;
    }


    public ItemFilter getSelectSpinnerFilter() {
        return selectSpinnerFilter;
    }

    public List<ItemFilter> getSpinnerFilter() {
        return spinnerFilter;
    }

    public void setGradeDataResponseList(List<DataQuantityResponse> gradeDataResponseList) {
        this.gradeDataResponseList = gradeDataResponseList;
    }

    public void setItemFiltershoolLevel(List<ItemFilter> itemFiltershoolLevel) {
        this.itemFiltershoolLevel = itemFiltershoolLevel;
    }

    public void setSelectSchoolLevel(ItemFilter selectSchoolLevel) {
        this.selectSchoolLevel = selectSchoolLevel;
    }

    public void setSelectSpinnerFilter(ItemFilter selectSpinnerFilter) {
        this.selectSpinnerFilter = selectSpinnerFilter;
    }

    public void setSpinnerFilter(List<ItemFilter> spinnerFilter) {
        this.spinnerFilter = spinnerFilter;
    }


}
