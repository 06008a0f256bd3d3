/*
 * Describes one chart: a name and type code, up to three filter lists with the item chosen from
 * each, and the DataStudentByType rows to plot. Callers build it with a name and type, then set
 * filters, selections and data. The three constructors differ only in how many of nameChart,
 * typeChart and listData they fill.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ItemFilter;

public class ItemDataChartByPositionTeacher {
	private String nameChart;// ten bieu do
	private int typeChart;// loai bieu do
	/**
	 * Three filter slots used by position; filter1 pairs with selectFilter1 and so on, and none
	 * has to be set.
	 */
	private List<ItemFilter> filter1;
	private List<ItemFilter> filter2;
	private List<ItemFilter> filter3;
	private ItemFilter selectFilter1;
	private ItemFilter selectFilter2;
	private ItemFilter selectFilter3;
	/**
	 * Declared as ArrayList rather than List, so setListData and the data constructor accept only
	 * ArrayList instances.
	 */
	private ArrayList<DataStudentByType> listData;
	/**
	 * Leaves every filter, selection and listData null.
	 */
	public ItemDataChartByPositionTeacher(String nameChart, int typeChart) {
		super();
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
	
	public ItemDataChartByPositionTeacher(String nameChart, int typeChart,
			ArrayList<DataStudentByType> listData) {
		super();
		this.nameChart = nameChart;
		this.typeChart = typeChart;
		this.listData = listData;
	}
	
	/**
	 * Leaves every field null or 0, so callers must set nameChart and typeChart themselves.
	 */
	public ItemDataChartByPositionTeacher() {
		super();
	}
	
	

	
	
	
	


}
