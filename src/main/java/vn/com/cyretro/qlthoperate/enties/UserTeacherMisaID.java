/*
 * Holds a teacher user's profile and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes twelve fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. Strings use writeString and readString; the two Integer
 * fields use writeValue and readValue so that null survives. CREATOR, a named nested class with a
 * private constructor, is the single shared instance that rebuilds objects and arrays.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class UserTeacherMisaID implements Parcelable {
    private String Address;
    private String Email;
    private String FirstName;
    private Integer Gender;
    private String Id;
    private String IdentifyNumber;
    private String IdentifyNumberIssuedDate;
    private String IdentifyNumberIssuedPlace;
    private String LastName;
    private String PhoneNumber;
    private Integer RelationshipStatus;
    private String UserName;
    private Date BirthDay;
    private Date JoinedDate;
    /**
     * Parcelable requires a public static field named CREATOR; here its type is the nested class
     * below, which implements Parcelable.Creator.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public final String getAddress() {
        return this.Address;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it with setTime also changes
     * this object's birthday.
     */
    public final Date getBirthDay() {
        return this.BirthDay;
    }

    public final String getEmail() {
        return this.Email;
    }

    public final String getFirstName() {
        return this.FirstName;
    }

    public final Integer getGender() {
        return this.Gender;
    }

    public final String getId() {
        return this.Id;
    }

    public final String getIdentifyNumber() {
        return this.IdentifyNumber;
    }

    public final String getIdentifyNumberIssuedDate() {
        return this.IdentifyNumberIssuedDate;
    }

    public final String getIdentifyNumberIssuedPlace() {
        return this.IdentifyNumberIssuedPlace;
    }

    public final Date getJoinedDate() {
        return this.JoinedDate;
    }

    public final String getLastName() {
        return this.LastName;
    }

    public final String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public final Integer getRelationshipStatus() {
        return this.RelationshipStatus;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final void setAddress(String address) {
        this.Address = address;
    }

    public final void setBirthDay(Date birthDay) {
        this.BirthDay = birthDay;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    public final void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public final void setGender(Integer gender) {
        this.Gender = gender;
    }

    public final void setId(String id) {
        this.Id = id;
    }

    public final void setIdentifyNumber(String identifyNumber) {
        this.IdentifyNumber = identifyNumber;
    }

    public final void setIdentifyNumberIssuedDate(String identifyNumberIssuedDate) {
        this.IdentifyNumberIssuedDate = identifyNumberIssuedDate;
    }

    public final void setIdentifyNumberIssuedPlace(String identifyNumberIssuedPlace) {
        this.IdentifyNumberIssuedPlace = identifyNumberIssuedPlace;
    }

    public final void setJoinedDate(Date joinedDate) {
        this.JoinedDate = joinedDate;
    }

    public final void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public final void setRelationshipStatus(Integer relationshipStatus) {
        this.RelationshipStatus = relationshipStatus;
    }

    public final void setUserName(String userName) {
        this.UserName = userName;
    }

    // BirthDay and JoinedDate are not parcelled
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.Address);
        parcel.writeString(this.Email);
        parcel.writeString(this.FirstName);
        // writeValue tags the value with its type, so a null Gender is written as a null marker
        // instead of failing, as unboxing it into writeInt would.
        parcel.writeValue(this.Gender);
        parcel.writeString(this.Id);
        parcel.writeString(this.IdentifyNumber);
        parcel.writeString(this.IdentifyNumberIssuedDate);
        parcel.writeString(this.IdentifyNumberIssuedPlace);
        parcel.writeString(this.LastName);
        parcel.writeString(this.PhoneNumber);
        parcel.writeValue(this.RelationshipStatus);
        parcel.writeString(this.UserName);
    }

    public UserTeacherMisaID() {
    }

    public UserTeacherMisaID(Parcel parcel) {
        // Calls the empty no-argument constructor first; the copy's BirthDay and JoinedDate stay
        // null because this constructor never assigns them.
        this();
        this.Address = parcel.readString();
        this.Email = parcel.readString();
        this.FirstName = parcel.readString();
        // Integer.TYPE is the primitive int class, whose getClassLoader() returns null; reading a
        // boxed Integer needs no app class loader.
        Object genderValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Anything other than an Integer, including the null marker, becomes null, so a missing
        // gender stays null instead of causing a ClassCastException. For example, a written Gender
        // of 2 reads back as 2, and a written null reads back as null.
        this.Gender = (Integer) (!(genderValue instanceof Integer) ? null : genderValue);
        this.Id = parcel.readString();
        this.IdentifyNumber = parcel.readString();
        this.IdentifyNumberIssuedDate = parcel.readString();
        this.IdentifyNumberIssuedPlace = parcel.readString();
        this.LastName = parcel.readString();
        this.PhoneNumber = parcel.readString();
        Object relationshipStatusValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Uses the same null-tolerant read as Gender. This is the eleventh of twelve values, and
        // its position must match writeToParcel.
        this.RelationshipStatus = (Integer) (!(relationshipStatusValue instanceof Integer) ? null : relationshipStatusValue);
        this.UserName = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<UserTeacherMisaID> {
        /**
         * The private constructor makes the CREATOR field the only instance of this class.
         */
        private CREATOR() {
        }

        @Override
        public UserTeacherMisaID createFromParcel(Parcel parcel) {
            return new UserTeacherMisaID(parcel);
        }

        @Override
        public UserTeacherMisaID[] newArray(int i) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new UserTeacherMisaID[i];
        }
    }
}
