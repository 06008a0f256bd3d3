/*
 * Persists one meal as a Realm object with an integer ID, a food-names string and a comment. Realm
 * needs the public no-argument constructor, and the three-argument constructor fills all fields at
 * once.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import io.realm.RealmObject;

public class Meal extends RealmObject{
    private int mealId;
    private String nameFoods;
    private String comment;

    public Meal() {
    }

    public Meal(int mealId, String nameFoods, String comment) {
        this.mealId = mealId;
        this.nameFoods = nameFoods;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public int getMealId() {
        return mealId;
    }

    public String getNameFoods() {
        return nameFoods;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMealId(int mealId) {
        this.mealId = mealId;
    }

    public void setNameFoods(String nameFoods) {
        this.nameFoods = nameFoods;
    }
}
