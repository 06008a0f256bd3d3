/*
 * Holds one statistic row: a name, a numeric value, a total and a color int. Number and total are
 * kept as doubles, so the values can hold fractions.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: dữ liệu thống kê nhận xét
 */
@SuppressWarnings("unused")
public class NoteStatistic {
    private String name;
    private double number;
    private double total;
    private int color;

    public NoteStatistic() {
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public double getNumber() {
        return number;
    }

    public double getTotal() {
        return total;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * The int number widens to double, while total and color stay 0.
     */
    public NoteStatistic(String name, int number) {
        this.name = name;
        this.number = number;
    }

    /**
     * Color stays 0 until setColor is called.
     */
    public NoteStatistic(String name, double number, double total) {
        this.name = name;
        this.number = number;
        this.total = total;
    }

    /**
     * The only constructor that sets all four fields.
     */
    public NoteStatistic(String name, double number, double total, int color) {
        this.name = name;
        this.number = number;
        this.total = total;
        this.color = color;
    }
}
