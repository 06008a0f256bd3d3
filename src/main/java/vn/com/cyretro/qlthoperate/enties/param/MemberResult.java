/*
 * Holds a list of employee responses with a separate total count. The count is its own int and is
 * never worked out from the list's size.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;

public class MemberResult {
    private List<EmployeeReponse> Data;
    private int TotalCount;

    public List<EmployeeReponse> getData() {
        return Data;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setData(List<EmployeeReponse> data) {
        Data = data;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
}
