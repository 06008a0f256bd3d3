/*
 * Holds one person's contact and profile fields (names, phones, emails, class, two dates, three
 * boxed Integers and several flags) and can be flattened into an Android Parcel and rebuilt from
 * one. writeToParcel writes every field in a fixed sequence, and the protected Parcel constructor
 * reads them back in that same sequence. CREATOR hands that constructor to the platform when it
 * unmarshals. The parcel carries no field names, so the write order and the read order are the
 * only link between the two; changing one without the other shifts every later value.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class EmployeeReponse implements Parcelable {


    /**
     * The strings from ChatIDMD5 through StudentFullName start empty, so a bean built with the
     * no-argument constructor returns "" for them. ParentFullName, OrganizationUnitName, ClassName
     * and UserIDSiSap have no initializer and start null.
     */
    private String ChatIDMD5 = "";

    private String ChatID = "";

    private String EmployeeID = "";

    private String FullName = "";

    private String FirstName = "";

    private String LastName = "";

    private String SubjectName = "";

    private String Relationship = "";

    private String Mobile = "";

    private String Email = "";

    private String OfficeTel = "";

    private String OfficeEmail = "";

    private String Address = "";

    private String StudentFullName = "";

    private boolean IsHomeroomTeacher;

    private boolean IsTeacher;

    private Date BirthDate;

    /**
     * Gender, ClassID and NotifyType are boxed Integers so they can be null, which is why they go
     * through writeValue and readValue rather than writeInt.
     */
    private Integer Gender;

    private String ParentFullName;

    private String OrganizationUnitName;

    private String ClassName;

    private Integer ClassID;

    private Integer NotifyType;

    private Date LastestLogin;

    private String UserIDSiSap;

    /**
     * isSelected is written as the last parcel byte, so the selection flag survives a parcel round
     * trip along with the data fields.
     */
    private boolean isSelected;

    /**
     * Leaves every field at its declared default: the initialized strings empty, both role
     * booleans and isSelected false, and the Dates, Integers and uninitialized strings null.
     */
    public EmployeeReponse() {

    }

    public String getAddress() {
        return this.Address;
    }

    public Date getBirthDate() {
        return this.BirthDate;
    }

    public String getChatID() {
        return this.ChatID;
    }

    public String getChatIDMD5() {
        return this.ChatIDMD5;
    }

    public Integer getClassID() {
        return this.ClassID;
    }

    public String getClassName() {
        return this.ClassName;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getEmployeeID() {
        return this.EmployeeID;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public String getFullName() {
        return this.FullName;
    }

    public Integer getGender() {
        return this.Gender;
    }

    public String getLastName() {
        return this.LastName;
    }

    public Date getLastestLogin() {
        return this.LastestLogin;
    }

    public String getMobile() {
        return this.Mobile;
    }

    public Integer getNotifyType() {
        return this.NotifyType;
    }


    public String getOfficeEmail() { return this.OfficeEmail; }

    public String getOfficeTel() {
        return this.OfficeTel;
    }

    public String getOrganizationUnitName() {
        return this.OrganizationUnitName;
    }

    public String getParentFullName() {
        return this.ParentFullName;
    }

    public String getRelationship() {
        return this.Relationship;
    }

    public String getStudentFullName() {
        return this.StudentFullName;
    }

    public String getSubjectName() {
        return this.SubjectName;
    }

    public String getUserIDSiSap() {
        return this.UserIDSiSap;
    }

    public boolean isHomeroomTeacher() {
        return this.IsHomeroomTeacher;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isTeacher() {
        return this.IsTeacher;
    }


    public void setAddress( String Address) { this.Address = Address; }

    public void setBirthDate( Date BirthDate) {
        this.BirthDate = BirthDate;
    }

    public void setChatID(String ChatID) {
        this.ChatID = ChatID;
    }

    public void setChatIDMD5(String ChatIDMD5) {
        this.ChatIDMD5 = ChatIDMD5;
    }


    public void setClassID(Integer ClassID) {
        this.ClassID = ClassID;
    }

    public void setClassName( String ClassName) { this.ClassName = ClassName; }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setEmployeeID( String EmployeeID) { this.EmployeeID = EmployeeID; }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public void setGender(Integer Gender) {
        this.Gender = Gender;
    }

    public void setHomeroomTeacher(boolean isHomeroomTeacher) {
        this.IsHomeroomTeacher = isHomeroomTeacher;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public void setLastestLogin(Date LastestLogin) {
        this.LastestLogin = LastestLogin;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setNotifyType(Integer NotifyType) {
        this.NotifyType = NotifyType;
    }

    public void setOfficeEmail(String OfficeEmail) {
        this.OfficeEmail = OfficeEmail;
    }

    public void setOfficeTel(String OfficeTel) {
        this.OfficeTel = OfficeTel;
    }

    public void setOrganizationUnitName(String OrganizationUnitName) {
        this.OrganizationUnitName = OrganizationUnitName;
    }

    public void setParentFullName(String ParentFullName) {
        this.ParentFullName = ParentFullName;
    }

    public void setRelationship(String Relationship) {
        this.Relationship = Relationship;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setStudentFullName(String StudentFullName) {
        this.StudentFullName = StudentFullName;
    }

    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    public void setTeacher(boolean Teacher) {
        this.IsTeacher = Teacher;
    }

    public void setUserIDSiSap(String UserIDSiSap) { this.UserIDSiSap = UserIDSiSap; }

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 26 fields as 26 parcel items in declaration order and ignores flags. The Parcel
     * constructor below depends on this exact sequence.
     */
    public void writeToParcel( Parcel parcel, int flags) {
        long birthDateTime;
        long lastLoginTime;
        parcel.writeString(this.ChatIDMD5);
        parcel.writeString(this.ChatID);
        parcel.writeString(this.EmployeeID);
        parcel.writeString(this.FullName);
        parcel.writeString(this.FirstName);
        parcel.writeString(this.LastName);
        parcel.writeString(this.SubjectName);
        parcel.writeString(this.Relationship);
        parcel.writeString(this.Mobile);
        parcel.writeString(this.Email);
        parcel.writeString(this.OfficeTel);
        parcel.writeString(this.OfficeEmail);
        parcel.writeString(this.Address);
        parcel.writeString(this.StudentFullName);
        // Each boolean is written as one byte, 1 for true and 0 for false, and the reader treats
        // any nonzero byte as true.
        parcel.writeByte((byte) (this.IsHomeroomTeacher ? 1 : 0));
        parcel.writeByte((byte) (this.IsTeacher ? 1 : 0));
        // -1 marks a missing date
        Date date = this.BirthDate;
        // For example, a BirthDate whose getTime() is 1000 is written as 1000L and read back as a
        // Date with that same time.
        if (date != null) {
            birthDateTime = date.getTime();
        } else {
            birthDateTime = -1L;
        }
        parcel.writeLong(birthDateTime);
        // writeValue tags each value with its type, so a null Gender is written as a null marker
        // and comes back as null.
        parcel.writeValue(this.Gender);
        parcel.writeString(this.ParentFullName);
        parcel.writeString(this.OrganizationUnitName);
        parcel.writeString(this.ClassName);
        parcel.writeValue(this.ClassID);
        parcel.writeValue(this.NotifyType);
        // LastestLogin uses the same millisecond encoding as BirthDate, so its reader must keep
        // the matching -1L check.
        Date date2 = this.LastestLogin;
        if (date2 != null) {
            lastLoginTime = date2.getTime();
        } else {
            lastLoginTime = -1L;

        }
        parcel.writeLong(lastLoginTime);
        parcel.writeString(this.UserIDSiSap);
        parcel.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The parcel has a single read
     * cursor, so reading one item out of place would feed each later field the wrong value or
     * type.
     */
    protected EmployeeReponse(Parcel parcel) {
        boolean homeroomTeacher;
        this.ChatIDMD5 = parcel.readString();
        this.ChatID = parcel.readString();
        this.EmployeeID = parcel.readString();
        this.FullName = parcel.readString();
        this.FirstName = parcel.readString();
        this.LastName = parcel.readString();
        this.SubjectName = parcel.readString();
        this.Relationship = parcel.readString();
        this.Mobile = parcel.readString();
        this.Email = parcel.readString();
        this.OfficeTel = parcel.readString();
        this.OfficeEmail = parcel.readString();
        this.Address = parcel.readString();
        this.StudentFullName = parcel.readString();
        // This if/else and the one-line comparison below decode the same 1/0 byte in two
        // equivalent ways.
        if (parcel.readByte() != 0) {
            homeroomTeacher = true;
        } else {
            homeroomTeacher = false;
        }
        this.IsHomeroomTeacher = homeroomTeacher;
        this.IsTeacher = (parcel.readByte() != 0);
        long birthDateTime = parcel.readLong();
        // A value of -1L restores null, and any other value becomes a Date with that millisecond
        // time.
        this.BirthDate = (birthDateTime == -1L) ? null : new Date(birthDateTime);
        // readValue returns Object, so the cast to Integer relies on writeValue having stored an
        // Integer or null at this position.
        this.Gender = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.ParentFullName = parcel.readString();
        this.OrganizationUnitName = parcel.readString();
        this.ClassName = parcel.readString();
        this.ClassID = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.NotifyType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        long lastLoginTime = parcel.readLong();
        this.LastestLogin = (lastLoginTime != -1L) ? new Date(lastLoginTime) : null;
        this.UserIDSiSap = parcel.readString();
        this.isSelected = (parcel.readByte() != 0);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<EmployeeReponse> CREATOR = new Parcelable.Creator<EmployeeReponse>() {
        public EmployeeReponse createFromParcel(Parcel parcel) {
            return new EmployeeReponse(parcel);
        }

        public EmployeeReponse[] newArray(int size) {
            return new EmployeeReponse[size];
        }
    };
}
