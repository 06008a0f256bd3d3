/*
 * Wraps a list of ManagerChildrenItem entries, set by the constructor or the setter. The list
 * reference is stored as given, and it is null when the no-argument constructor is used.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

/**
 * Description: Dữ liệu quản lý nuôi dạy trẻ
 */
public class ManagerChildren {
    private List<ManagerChildrenItem> managerChildrenItemList;

    public ManagerChildren() {
    }

    public List<ManagerChildrenItem> getManagerChildrenItemList() {
        return managerChildrenItemList;
    }

    public void setManagerChildrenItemList(List<ManagerChildrenItem> managerChildrenItemList) {
        this.managerChildrenItemList = managerChildrenItemList;
    }

    public ManagerChildren(List<ManagerChildrenItem> managerChildrenItemList) {
        this.managerChildrenItemList = managerChildrenItemList;
    }
}
