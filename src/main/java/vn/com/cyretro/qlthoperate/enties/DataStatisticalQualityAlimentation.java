/*
 * Holds one measurement row for a student in a class. It carries the class ID and name, height and
 * weight, the height and weight status IDs, the measure list and detail IDs, the measure date as
 * raw text, and a monthly number. Every numeric field is a primitive int, so a value that was
 * never set reads as 0 and cannot be told apart from a real 0. The getters and setters only copy
 * fields, with no conversion or checks.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class DataStatisticalQualityAlimentation {

    private int ClassID;
    private String ClassName;
    private String FullName;
    /**
     * Height and Weight are whole numbers, so a fractional value cannot be stored here.
     */
    private int Height;
    private int MNHeightStatusID;
    /**
     * MNMeasureDetailID and MNMeasureListID are separate identifiers, and nothing here links one
     * to the other.
     */
    private int MNMeasureDetailID;
    private int MNMeasureListID;
    private int MNWeightStatusID;
    /**
     * Kept as a String, so parsing it into a date is left to the caller and no format is checked.
     */
    private String MeasureDate;
    private int Monthly;
    private String StudentID;
    private int Weight;

    public final int getClassID() {
        return this.ClassID;
    }

    public final String getClassName() {
        return this.ClassName;
    }

    public final String getFullName() {
        return this.FullName;
    }

    public final int getHeight() {
        return this.Height;
    }

    public final int getMNHeightStatusID() {
        return this.MNHeightStatusID;
    }

    public final int getMNMeasureDetailID() {
        return this.MNMeasureDetailID;
    }

    public final int getMNMeasureListID() {
        return this.MNMeasureListID;
    }

    public final int getMNWeightStatusID() {
        return this.MNWeightStatusID;
    }

    public final String getMeasureDate() {
        return this.MeasureDate;
    }

    public final int getMonthly() {
        return this.Monthly;
    }

    public final String getStudentID() {
        return this.StudentID;
    }

    public final int getWeight() {
        return this.Weight;
    }

    public final void setClassID(int classID) {
        this.ClassID = classID;
    }

    public final void setClassName(String className) {
        this.ClassName = className;
    }

    public final void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public final void setHeight(int height) {
        this.Height = height;
    }

    public final void setMNHeightStatusID(int heightStatusID) {
        this.MNHeightStatusID = heightStatusID;
    }

    public final void setMNMeasureDetailID(int measureDetailID) {
        this.MNMeasureDetailID = measureDetailID;
    }

    public final void setMNMeasureListID(int measureListID) {
        this.MNMeasureListID = measureListID;
    }

    public final void setMNWeightStatusID(int weightStatusID) {
        this.MNWeightStatusID = weightStatusID;
    }

    public final void setMeasureDate(String measureDate) {
        this.MeasureDate = measureDate;
    }

    public final void setMonthly(int monthly) {
        this.Monthly = monthly;
    }

    public final void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public final void setWeight(int weight) {
        this.Weight = weight;
    }
}
