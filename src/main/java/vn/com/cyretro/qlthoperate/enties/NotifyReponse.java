package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

/**
 * Description: Dữ liệu phản hồi khi lấy danh sách thông báo
 */
public class NotifyReponse {
    /**
     * TotalCount is stored apart from Data and never derived from its size, so the two can
     * disagree.
     */
    private List<Notification> Data;
    private int TotalCount;

    public List<Notification> getData() {
        return Data;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setData(List<Notification> data) {
        Data = data;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
}
