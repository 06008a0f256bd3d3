/*
 * Bundles the state of an aggregate rating statistic view: three lists of ItemFilter choices, the
 * ItemFilter chosen from each, a first-load flag, and class counts split into complete and not
 * complete. Callers fill the lists and pick a selection from each; the class only stores
 * references, so a selected filter is not checked against its list. TotalClassComplete plus
 * TotalClassNotComplete equals TotalClass only if the caller keeps it so.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ItemFilter;

public class DataStatisticAggregateRating {
	private List<ItemFilter> filtersAllSchoolAndByBlock;//filter so nhan xet cap khoi va tung khoi theo hieu truong
	private List<ItemFilter> filtersByBlock;//filter cap khoi chu nhiem
	private List<ItemFilter> filtersSemester;//filter hoc ky

	/**
	 * Chosen entry for filtersAllSchoolAndByBlock; the next two pair with filtersByBlock and
	 * filtersSemester in the same way, and all three stay null until set.
	 */
	private ItemFilter selectFilterAllSchoolAndByBlock;
	private ItemFilter selectFilterByBlock;
	private ItemFilter selectFilterSemester;
	/**
	 * Starts false; only setFirstLoad changes it.
	 */
	private boolean isFirstLoad = false;


	/**
	 * Three independent counters, for example 10 classes with 7 complete and 3 not complete; none
	 * is computed from the others.
	 */
	private int TotalClass;//tong so lop
	private int TotalClassComplete;//tong so lop da hoan thanh nhan xet
	
	private int TotalClassNotComplete;//tong so lop chua hoan thanh nhan xet
	
	
	public DataStatisticAggregateRating() {
		super();
	}

	public List<ItemFilter> getFiltersAllSchoolAndByBlock() {
		return filtersAllSchoolAndByBlock;
	}

	public List<ItemFilter> getFiltersByBlock() {
		return filtersByBlock;
	}

	public List<ItemFilter> getFiltersSemester() {
		return filtersSemester;
	}

	public ItemFilter getSelectFilterAllSchoolAndByBlock() {
		return selectFilterAllSchoolAndByBlock;
	}

	public ItemFilter getSelectFilterByBlock() {
		return selectFilterByBlock;
	}

	public ItemFilter getSelectFilterSemester() {
		return selectFilterSemester;
	}

	public int getTotalClass() {
		return TotalClass;
	}

	public int getTotalClassComplete() {
		return TotalClassComplete;
	}

	public int getTotalClassNotComplete() {
		return TotalClassNotComplete;
	}

	/**
	 * Named isFirstLoad with setter setFirstLoad, so bean-style tools see a boolean property
	 * called firstLoad.
	 */
	public boolean isFirstLoad() {
		return isFirstLoad;
	}

	public void setFiltersAllSchoolAndByBlock(
			List<ItemFilter> filtersAllSchoolAndByBlock) {
		this.filtersAllSchoolAndByBlock = filtersAllSchoolAndByBlock;
	}

	public void setFiltersByBlock(List<ItemFilter> filtersByBlock) {
		this.filtersByBlock = filtersByBlock;
	}

	public void setFiltersSemester(List<ItemFilter> filtersSemester) {
		this.filtersSemester = filtersSemester;
	}

	public void setFirstLoad(boolean isFirstLoad) {
		this.isFirstLoad = isFirstLoad;
	}

	public void setSelectFilterAllSchoolAndByBlock(
			ItemFilter selectFilterAllSchoolAndByBlock) {
		this.selectFilterAllSchoolAndByBlock = selectFilterAllSchoolAndByBlock;
	}

	public void setSelectFilterByBlock(ItemFilter selectFilterByBlock) {
		this.selectFilterByBlock = selectFilterByBlock;
	}

	public void setSelectFilterSemester(ItemFilter selectFilterSemester) {
		this.selectFilterSemester = selectFilterSemester;
	}

	public void setTotalClass(int totalClass) {
		TotalClass = totalClass;
	}

	public void setTotalClassComplete(int totalClassComplete) {
		TotalClassComplete = totalClassComplete;
	}

	public void setTotalClassNotComplete(int totalClassNotComplete) {
		TotalClassNotComplete = totalClassNotComplete;
	}

	/**
	 * Fills only the three counts; the lists, the selections and isFirstLoad keep their defaults
	 * of null and false.
	 */
	public DataStatisticAggregateRating(int totalClass,
			int totalClassComplete, int totalClassNotComplete) {
		super();
		TotalClass = totalClass;
		TotalClassComplete = totalClassComplete;
		TotalClassNotComplete = totalClassNotComplete;
	}
	
	
}
