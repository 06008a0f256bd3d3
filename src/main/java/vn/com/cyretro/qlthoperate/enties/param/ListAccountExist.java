/*
 * Holds a user's ID, phone number, email, and first and last name, and lets Android pass the
 * object between components as a Parcel. writeToParcel writes the five strings in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class ListAccountExist implements Parcelable {

    private String UserId;
    private String PhoneNumber;
    private String Email;
    private String FirstName;
    private String LastName;

    public ListAccountExist() {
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
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this order must match the
        // constructor's reads exactly. Adding, removing or swapping a write without the same
        // change there shifts every later value into the wrong field.
        dest.writeString(this.UserId);
        dest.writeString(this.PhoneNumber);
        dest.writeString(this.Email);
        dest.writeString(this.FirstName);
        dest.writeString(this.LastName);
    }

    /**
     * Reads in the same order the strings were written. writeString and readString both carry
     * null, so a missing email comes back as null.
     */
    protected ListAccountExist(Parcel in) {
        this.UserId = in.readString();
        this.PhoneNumber = in.readString();
        this.Email = in.readString();
        this.FirstName = in.readString();
        this.LastName = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object, so it must stay
     * public static final and keep that name.
     */
    public static final Creator<ListAccountExist> CREATOR = new Creator<ListAccountExist>() {
        @Override
        public ListAccountExist createFromParcel(Parcel source) {
            return new ListAccountExist(source);
        }

        @Override
        public ListAccountExist[] newArray(int size) {
            return new ListAccountExist[size];
        }
    };
}
