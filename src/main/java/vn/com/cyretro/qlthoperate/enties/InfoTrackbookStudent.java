/*
 * Student record with class, grade and student IDs, class and student names, and a total, passed
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * mirror each other field for field, because Parcel data carries no names and is read back by
 * position.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoTrackbookStudent implements Parcelable {

    private int ClassID;
    private String ClassName;
    private int GradeID;
    private String StudentID;
    private String StudentName;
    private int Total;

    /**
     * The platform uses this public static CREATOR to rebuild instances through the protected
     * constructor and to allocate arrays of them.
     */
    public static final Creator<InfoTrackbookStudent> CREATOR = new Creator<InfoTrackbookStudent>() {
        @Override
        public InfoTrackbookStudent createFromParcel(Parcel in) {
            return new InfoTrackbookStudent(in);
        }

        @Override
        public InfoTrackbookStudent[] newArray(int size) {
            return new InfoTrackbookStudent[size];
        }
    };

    /**
     * No-argument constructor for building an empty instance that is then filled through setters.
     */
    public InfoTrackbookStudent() {
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public int getTotal() {
        return Total;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setTotal(int total) {
        Total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ClassID, ClassName, GradeID, StudentID, StudentName, Total, with ints
        // and strings interleaved, and the reader must follow it exactly.
        dest.writeInt(ClassID);
        dest.writeString(ClassName);
        dest.writeInt(GradeID);
        dest.writeString(StudentID);
        // writeString accepts null and the matching readString returns null, so unset IDs and
        // names survive the round trip.
        dest.writeString(StudentName);
        dest.writeInt(Total);
    }

    /**
     * If a readString were swapped with a readInt, the stream would be misaligned and every later
     * field would read the wrong data.
     */
    protected InfoTrackbookStudent(Parcel in) {
        ClassID = in.readInt();
        ClassName = in.readString();
        GradeID = in.readInt();
        StudentID = in.readString();
        StudentName = in.readString();
        Total = in.readInt();
    }
}
