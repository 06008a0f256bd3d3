/*
 * Holds a user's ID, phone number, email, and first and last name, and can travel as an Android
 * Parcel. Its five strings are written in one fixed order by writeToParcel and read back in that
 * order by the protected Parcel constructor, which CREATOR calls.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class ListAccountSucces implements Parcelable {
    /**
     * userID
     * phoneNumber
     * email
     * firstName
     * lastName
     */
    private String UserId;
    private String PhoneNumber;
    private String Email;
    private String FirstName;
    private String LastName;

    /**
     * Leaves all five fields null until their setters are called.
     */
    public ListAccountSucces() {
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getUserId() {
        return UserId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The UserId, PhoneNumber, Email, FirstName, LastName order is the wire layout. Any change
        // here needs the same change in the Parcel constructor, or later fields read each other's
        // values; for example, dropping the Email write would put FirstName into Email.
        dest.writeString(this.UserId);
        dest.writeString(this.PhoneNumber);
        dest.writeString(this.Email);
        dest.writeString(this.FirstName);
        dest.writeString(this.LastName);
    }

    /**
     * Mirrors writeToParcel line for line. A null written for any field reads back as null.
     */
    protected ListAccountSucces(Parcel in) {
        this.UserId = in.readString();
        this.PhoneNumber = in.readString();
        this.Email = in.readString();
        this.FirstName = in.readString();
        this.LastName = in.readString();
    }

    /**
     * The platform looks this field up by name, so its name and its public static final modifiers
     * must not change.
     */
    public static final Creator<ListAccountSucces> CREATOR = new Creator<ListAccountSucces>() {
        @Override
        public ListAccountSucces createFromParcel(Parcel source) {
            return new ListAccountSucces(source);
        }

        @Override
        public ListAccountSucces[] newArray(int size) {
            return new ListAccountSucces[size];
        }
    };
}
