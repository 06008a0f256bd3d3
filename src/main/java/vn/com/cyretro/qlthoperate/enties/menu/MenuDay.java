/*
 * Persists one day of menus in Realm: a date, a string date key, a RealmList of Meal objects, a
 * holiday name and an integer type.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class MenuDay extends RealmObject {

    private String dateId;
    private Date date;
    /**
     * Null after the no-argument constructor until setMealList runs.
     */
    private RealmList<Meal> mealList;
    private String nameHoliday;
    private int type;

    public MenuDay() {
    }

    /**
     * Sets only the date and the meals, so dateId, nameHoliday and type keep their defaults of
     * null or 0 until their setters run.
     */
    public MenuDay(Date date, RealmList<Meal> mealList) {
        this.date = date;
        this.mealList = mealList;
    }
    public Date getDate() {
        return date;
    }

    public String getDateId() {
        return dateId;
    }

    public RealmList<Meal> getMealList() {
        return mealList;
    }

    public String getNameHoliday() {
        return nameHoliday;
    }

    public int getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateId(String idDate) {
        this.dateId = idDate;
    }

    public void setMealList(RealmList<Meal> mealsList) {
        this.mealList = mealsList;
    }

    public void setNameHoliday(String nameHoliday) {
        this.nameHoliday = nameHoliday;
    }

    public void setType(int type) {
        this.type = type;
    }
}
