/*
 * Holds a list of School entries with a separate TotalData count. The code never ties that count
 * to the list's size.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import java.util.List;

public class SchoolResult {
    private List<School> Data;
    private int TotalData;

    public List<School> getData() {
        return Data;
    }

    public int getTotalData() {
        return TotalData;
    }

    public void setData(List<School> data) {
        Data = data;
    }

    public void setTotalData(int totalData) {
        TotalData = totalData;
    }
}
