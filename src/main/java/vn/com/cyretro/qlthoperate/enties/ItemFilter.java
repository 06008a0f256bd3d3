/*
 * Holds one filter option: a display name, an int type, an evaluation-method code, an optional
 * date, and two flags for selection and grading. It has no logic of its own. Each constructor
 * fills only some fields and leaves the rest at Java defaults (null, 0, false), so callers set the
 * others through the setters.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

public class ItemFilter {
    private String name;
    private int type;
    private Date date;
    private int typeEvaluateMethod;
    private boolean isSelected;
    private boolean isGrade;

    public ItemFilter() {
    }

    public Date getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTypeEvaluateMethod() {
        return typeEvaluateMethod;
    }

    public boolean isGrade() {
        return isGrade;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setGrade(boolean grade) {
        isGrade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setTypeEvaluateMethod(int typeEvaluateMethod) {
        this.typeEvaluateMethod = typeEvaluateMethod;
    }

    /**
     * Leaves date null and both flags false.
     */
    public ItemFilter(String name, int type, int typeEvaluateMethod) {
        this.name = name;
        this.type = type;
        this.typeEvaluateMethod = typeEvaluateMethod;
    }

    /**
     * Only the name is set, so type and typeEvaluateMethod stay 0.
     */
    public ItemFilter(String name) {
        this.name = name;
    }

    public ItemFilter(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Sets the grade flag but leaves typeEvaluateMethod at 0 and date null.
     */
    public ItemFilter(String name, int type, boolean isGrade) {
        this.name = name;
        this.type = type;
        this.isGrade = isGrade;
    }
}
