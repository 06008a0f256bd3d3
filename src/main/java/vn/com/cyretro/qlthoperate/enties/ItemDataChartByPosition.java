/*
 * Per-chart model holding a name, an int chart type, up to three filter option lists with the
 * option chosen from each, and the chart's data rows. The three constructors set different
 * subsets, and anything not passed stays null until its setter runs. Getters return the stored
 * lists themselves, so callers edit the same instances.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStudentByType;

public class ItemDataChartByPosition {
    private String nameChart;
    private int typeChart;
    /**
     * Each filterN list pairs with selectFilterN; nothing here checks that the selected item
     * belongs to its list.
     */
    private List<ItemFilter> filter1;
    private List<ItemFilter> filter2;
    private List<ItemFilter> filter3;
    /**
     * Declared as ArrayList rather than List, so setListData accepts only ArrayList instances.
     */
    private ArrayList<DataStudentByType> listData;
    private ItemFilter selectFilter1;
    private ItemFilter selectFilter2;
    private ItemFilter selectFilter3;

    /**
     * Leaves listData, all filter lists and all selections null; callers must check or set them
     * before use.
     */
    public ItemDataChartByPosition(String nameChart, int typeChart) {
        this.nameChart = nameChart;
        this.typeChart = typeChart;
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

    public ArrayList<DataStudentByType> getListData() {
        return listData;
    }

    public String getNameChart() {
        return nameChart;
    }

    public ItemFilter getSelectFilter1() {
        return selectFilter1;
    }

    public ItemFilter getSelectFilter2() {
        return selectFilter2;
    }

    public ItemFilter getSelectFilter3() {
        return selectFilter3;
    }

    public int getTypeChart() {
        return typeChart;
    }

    public void setFilter1(List<ItemFilter> filter1) {
        this.filter1 = filter1;
    }

    public void setFilter2(List<ItemFilter> filter2) {
        this.filter2 = filter2;
    }

    public void setFilter3(List<ItemFilter> filter3) {
        this.filter3 = filter3;
    }

    public void setListData(ArrayList<DataStudentByType> listData) {
        this.listData = listData;
    }

    public void setNameChart(String nameChart) {
        this.nameChart = nameChart;
    }

    public void setSelectFilter1(ItemFilter selectFilter1) {
        this.selectFilter1 = selectFilter1;
    }

    public void setSelectFilter2(ItemFilter selectFilter2) {
        this.selectFilter2 = selectFilter2;
    }

    public void setSelectFilter3(ItemFilter selectFilter3) {
        this.selectFilter3 = selectFilter3;
    }

    public void setTypeChart(int typeChart) {
        this.typeChart = typeChart;
    }

    /**
     * Supplies the data rows up front; filters and selections still start null.
     */
    public ItemDataChartByPosition(String nameChart, int typeChart, ArrayList<DataStudentByType> listData) {
        this.nameChart = nameChart;
        this.typeChart = typeChart;
        this.listData = listData;
    }

    /**
     * Leaves every object field null and typeChart at 0.
     */
    public ItemDataChartByPosition() {
    }
}
