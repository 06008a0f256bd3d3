/*
 * Pairs a name with a count and a percent value, filled either through setters or through one of
 * two constructors.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard;

public class NumberStudent {
    private String name;
    private int number;
    /**
     * No code here computes this from number; it is whatever the caller supplies.
     */
    private float percent;

    public NumberStudent() {
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public float getPercent() {
        return percent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    /**
     * Leaves percent at its default 0.0f.
     */
    public NumberStudent(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public NumberStudent(String name, int number, float percent) {
        this.name = name;
        this.number = number;
        this.percent = percent;
    }
}
