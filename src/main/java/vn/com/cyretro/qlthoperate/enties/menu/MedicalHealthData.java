/*
 * Persists one health-check record in Realm: a data type, a height and a weight each with a min
 * and a max, a grade, a date string, a check-period name, a summary and a month number. Every
 * accessor is a plain get or set with no validation. Nothing here keeps a measurement between its
 * min and max, or checks that the min is below the max, so callers that compare them must do so
 * themselves.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import io.realm.RealmObject;

public class MedicalHealthData extends RealmObject {

    /// <summary>
    /// Loại dữ liệu
    /// </summary>

    private int DataType;

    /**
     * Each measure has a Min and a Max field of the same double type beside it, and all six start
     * at 0.0 until they are set.
     */
    private double Height;
    private double HeightMin;
    private double HeightMax;
    private double Weight;
    private double WeightMin;
    private double WeightMax;
    private int HealthGrade;

    private String Date;

    private String HealthCheckPeriodName ;

    private String Summary;

    private int Monthly;

    /**
     * Realm needs this public no-argument constructor, and because it is the only constructor,
     * records are filled through setters.
     */
    public MedicalHealthData() {
    }

    public int getDataType() {
        return DataType;
    }

    public String getDate() {
        return Date;
    }

    public String getHealthCheckPeriodName() {
        return HealthCheckPeriodName;
    }

    public int getHealthGrade() {
        return HealthGrade;
    }

    public double getHeight() {
        return Height;
    }

    public double getHeightMax() {
        return HeightMax;
    }

    public double getHeightMin() {
        return HeightMin;
    }

    public int getMonthly() {
        return Monthly;
    }

    public String getSummary() {
        return Summary;
    }

    public double getWeight() {
        return Weight;
    }

    public double getWeightMax() {
        return WeightMax;
    }

    public double getWeightMin() {
        return WeightMin;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setHealthCheckPeriodName(String healthCheckPeriodName) {
        HealthCheckPeriodName = healthCheckPeriodName;
    }

    public void setHealthGrade(int healthGrade) {
        HealthGrade = healthGrade;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public void setHeightMax(double heightMax) {
        HeightMax = heightMax;
    }

    public void setHeightMin(double heightMin) {
        HeightMin = heightMin;
    }

    public void setMonthly(int monthly) {
        Monthly = monthly;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public void setWeightMax(double weightMax) {
        WeightMax = weightMax;
    }

    public void setWeightMin(double weightMin) {
        WeightMin = weightMin;
    }
}
