/*
 * Pairs a java.util.Date with an int weekend value; the constructor sets both, and setters can
 * change them.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

import java.util.Date;

public final class NoSchedule {
    /**
     * Holds the caller's Date object itself, so changes made to it elsewhere show here.
     */
    private Date date;
    private int isWeekend;

    public final Date getDate() {
        return this.date;
    }

    public final int isWeekend() {
        return this.isWeekend;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setWeekend(int isWeekend) {
        this.isWeekend = isWeekend;
    }

    public NoSchedule(Date date, int isWeekend) {
        this.date = date;
        this.isWeekend = isWeekend;
    }
}
