/*
 * Class row model with counts of late, permitted and unpermitted entries, a total, a color and a
 * selection flag, passed between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must handle fields in the same order, because a Parcel is read back
 * by position. CREATOR hands that constructor to the platform.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoClass implements Parcelable {
    private int ClassID;
    private String ClassName;
    private int Late;
    private int NotPermision;
    private int Permision;
    private int TotalStudent;
    private int color;
    /**
     * This field is not written to the parcel, so a copy rebuilt through CREATOR always starts
     * with isSelected false.
     */
    private boolean isSelected;

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild objects and
     * arrays, so it must keep that name and stay static.
     */
    public static final Creator<InfoClass> CREATOR = new Creator<InfoClass>() {
        @Override
        public InfoClass createFromParcel(Parcel in) {
            return new InfoClass(in);
        }

        @Override
        public InfoClass[] newArray(int size) {
            return new InfoClass[size];
        }
    };

    public InfoClass() {
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getColor() {
        return color;
    }

    public int getLate() {
        return Late;
    }

    public int getNotPermision() {
        return NotPermision;
    }

    public int getPermision() {
        return Permision;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLate(int late) {
        Late = late;
    }

    public void setNotPermision(int notPermision) {
        NotPermision = notPermision;
    }

    public void setPermision(int permision) {
        Permision = permision;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ClassID, ClassName, Late, NotPermision, Permision, TotalStudent,
        // color. A new field must be inserted at the same position in the constructor below.
        dest.writeInt(ClassID);
        dest.writeString(ClassName);
        dest.writeInt(Late);
        dest.writeInt(NotPermision);
        dest.writeInt(Permision);
        dest.writeInt(TotalStudent);
        dest.writeInt(color);
    }

    /**
     * Reads in exactly the write order; swapping two int reads would silently exchange their
     * values, e.g. Late and NotPermision.
     */
    protected InfoClass(Parcel in) {
        ClassID = in.readInt();
        ClassName = in.readString();
        Late = in.readInt();
        NotPermision = in.readInt();
        Permision = in.readInt();
        TotalStudent = in.readInt();
        color = in.readInt();
    }
}
