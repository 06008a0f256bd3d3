/*
 * Data holder for a chart of per-type student data, plus three filter option lists, each paired
 * with a stored selected item. The data list is declared as ArrayList, so its constructor and
 * setter need that concrete type, while the filters accept any List.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStudentByType;

public class DataChartLeaningPowerAndConduct {
    private List<ItemFilter> filter1;// học học kì
    /**
     * Stored separately from filter1; nothing here checks that it is one of filter1's entries or
     * that filter1 is non-null.
     */
    private ItemFilter selectFilter1;

    private List<ItemFilter> filter2;// loại rèn luyện
    private ItemFilter selectFilter2;

    private List<ItemFilter> filter3;// thông tin thống kê theo lớp , theo giáo viên
    private ItemFilter selectFilter3;


    /**
     * Keeps the caller's list reference; all filters and selections stay null.
     */
    public DataChartLeaningPowerAndConduct(ArrayList<DataStudentByType> listData) {
        this.listData = listData;
    }

    /**
     * Declared after the constructor that assigns it, which Java allows because field order does
     * not matter to constructors.
     */
    private ArrayList<DataStudentByType> listData;

    public DataChartLeaningPowerAndConduct() {
    }

    public ArrayList<DataStudentByType> getListData() {
        return listData;
    }

    public void setListData(ArrayList<DataStudentByType> listData) {
        this.listData = listData;
    }

    public List<ItemFilter> getFilter1() {
        return filter1;
    }

    public List<ItemFilter> getFilter2() {
        return filter2;
    }

    public List<ItemFilter> getFilter3() {
        return filter3;
    }

    public void setFilter1(List<ItemFilter> filter1) {
        this.filter1 = filter1;
    }

    public void setFilter2(List<ItemFilter> filter2) {
        this.filter2 = filter2;
    }

    public ItemFilter getSelectFilter1() {
        return selectFilter1;
    }

    public void setSelectFilter1(ItemFilter selectFilter1) {
        this.selectFilter1 = selectFilter1;
    }

    public ItemFilter getSelectFilter2() {
        return selectFilter2;
    }

    public void setSelectFilter2(ItemFilter selectFilter2) {
        this.selectFilter2 = selectFilter2;
    }

    public void setFilter3(List<ItemFilter> filter3) {
        this.filter3 = filter3;
    }

    public ItemFilter getSelectFilter3() {

        return selectFilter3;
    }

    public void setSelectFilter3(ItemFilter selectFilter3) {
        this.selectFilter3 = selectFilter3;
    }
}
