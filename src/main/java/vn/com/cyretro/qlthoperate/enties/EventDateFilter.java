/*
 * Event holding a start and an end date fixed at construction. The Date objects are stored as
 * passed, so later changes to them show through.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

/**
 * The date range chosen in CalendarOptionDayActivity, posted on the EventBus.
 */
public class EventDateFilter {
    private Date startDate;
    private Date endDate;

    public EventDateFilter(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
