/*
 * Holds one contact record whose fields are filled from JSON keys named by Gson's @SerializedName,
 * and lets that record pass between Android components as a Parcel. The fields mix staff details
 * (employee ID, organization, job position) with student details (student ID, school year and
 * level, class, class info list). writeToParcel and the Parcel constructor visit the fields in the
 * same order: eight strings, two Integer values, two more strings, then the date and the list.
 * CREATOR rebuilds instances through the Parcel constructor. The no-argument constructor leaves
 * every field null until JSON mapping or the setters fill it.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;
import java.util.List;

public final class DataContact implements Parcelable {

    /**
     * Android's Parcelable contract looks up this static CREATOR by name; its constructor is given
     * null for a marker argument it ignores.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("_id")
    private String id;
    @SerializedName("EmployeeID")
    private String employeeID;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Email")
    private String email;
    @SerializedName("OrganizationName")
    private String organizationName;
    @SerializedName("JobPositionName")
    private String jobPositionName;

    @SerializedName("StudentID")
    private String studentID;
    /**
     * Boxed Integer, so a missing key stays null instead of becoming 0, and the Parcel round trip
     * keeps that null.
     */
    @SerializedName("SchoolYear")
    private Integer schoolYear;
    @SerializedName("SchoolLevel")
    private Integer schoolLevel;
    @SerializedName("Address")
    private String address;
    @SerializedName("ClassName")
    private String className;

    /**
     * Passed through the Parcel by writeValue and readValue, which carry a Date as a Serializable
     * object.
     */
    @SerializedName("DateOfBirth")
    private Date dateOfBirth;
    /**
     * Written as a generic List, so each element must be a type that Parcel.writeValue can handle.
     */
    @SerializedName("ClassStudentInfo")
    private List<ClassStudentInfo> classStudentInfo;

    public final String getAddress() {
        return this.address;
    }

    public final String getClassName() {
        return this.className;
    }

    public final List<ClassStudentInfo> getClassStudentInfo() {
        return this.classStudentInfo;
    }

    public final Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmployeeID() {
        return this.employeeID;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getJobPositionName() {
        return this.jobPositionName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final Integer getSchoolLevel() {
        return this.schoolLevel;
    }

    public final Integer getSchoolYear() {
        return this.schoolYear;
    }

    public final String getStudentID() {
        return this.studentID;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final void setClassStudentInfo(List<ClassStudentInfo> classStudentInfo) {
        this.classStudentInfo = classStudentInfo;
    }

    public final void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setJobPositionName(String jobPositionName) {
        this.jobPositionName = jobPositionName;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final void setSchoolLevel(Integer schoolLevel) {
        this.schoolLevel = schoolLevel;
    }

    public final void setSchoolYear(Integer schoolYear) {
        this.schoolYear = schoolYear;
    }

    public final void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /**
     * Factory Android uses to rebuild DataContact objects from a Parcel and to allocate arrays of
     * them.
     */
    public static final class CREATOR implements Parcelable.Creator<DataContact> {
        private CREATOR() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public DataContact createFromParcel(Parcel parcel) {
            return new DataContact(parcel);
        }

        @Override
        public DataContact[] newArray(int size) {
            return new DataContact[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the Parcel layout, and the Parcel constructor reads the same fields in the
        // same sequence, so adding or moving a field means changing both methods.
        parcel.writeString(this.id);
        parcel.writeString(this.employeeID);
        parcel.writeString(this.fullName);
        parcel.writeString(this.mobile);
        parcel.writeString(this.email);
        parcel.writeString(this.organizationName);
        parcel.writeString(this.jobPositionName);
        parcel.writeString(this.studentID);
        // writeValue, unlike writeString, tags the value with its type, so a null Integer comes
        // back as null instead of a number.
        parcel.writeValue(this.schoolYear);
        parcel.writeValue(this.schoolLevel);
        parcel.writeString(this.address);
        parcel.writeString(this.className);
        parcel.writeValue(this.dateOfBirth);
        parcel.writeValue(this.classStudentInfo);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Rebuilds a contact from a Parcel written by writeToParcel, reading strings directly and
     * checking the two Integer slots by type.
     */
    public DataContact(Parcel parcel) {
        this();
        this.id = parcel.readString();
        this.employeeID = parcel.readString();
        this.fullName = parcel.readString();
        this.mobile = parcel.readString();
        this.email = parcel.readString();
        this.organizationName = parcel.readString();
        this.jobPositionName = parcel.readString();
        this.studentID = parcel.readString();
        // readValue returns an Object; anything that is not an Integer, a stored null included,
        // leaves schoolYear null. For example, a stored 5 comes back as Integer 5.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer schoolLevelValue = null;
        Integer schoolYearValue;
        if (value instanceof Integer) {
            schoolYearValue = (Integer) value;
        } else {
            schoolYearValue = null;
        }

        this.schoolYear = schoolYearValue;
        // The second Integer slot is schoolLevel, read the same way; schoolLevelValue starts as
        // null, so only the Integer branch is needed.
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (value instanceof Integer) {
            schoolLevelValue = (Integer) value;
        }

        this.schoolLevel = schoolLevelValue;
        this.address = parcel.readString();
        this.className = parcel.readString();
        // These casts assume the types writeToParcel stored; a stored null casts to null.
        this.dateOfBirth = (Date) parcel.readValue(Date.class.getClassLoader());
        this.classStudentInfo = (List<ClassStudentInfo>) parcel.readValue(ClassStudentInfo.class.getClassLoader());
    }

    /**
     * Leaves every field null; the Parcel constructor calls it before filling fields.
     */
    public DataContact() {
    }
}
