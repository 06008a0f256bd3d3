/*
 * Describes an empty-state message: text content, an int icon value and an optional selected date.
 * The four constructors fill zero, one, two or all three fields, and any field left out stays null
 * or 0. The three-argument form takes the date first.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import java.util.Date;

public class NoData {
    private String content ;
    private int icon;

    private Date selectedDate;

    public NoData() {
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public NoData(String content) {
        this.content = content;
    }

    public NoData(String content, int icon) {
        this.content = content;
        this.icon = icon;
    }

    public NoData(Date selectedDate,String content, int icon) {
        this.content = content;
        this.icon = icon;
        this.selectedDate = selectedDate;
    }
}
