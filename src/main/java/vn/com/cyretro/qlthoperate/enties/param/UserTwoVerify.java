/*
 * Wraps a single username so it can travel through an Android Parcel. writeToParcel writes only
 * that string, and the Parcel constructor reads it back through CREATOR.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTwoVerify implements Parcelable {
    private String Username;

    /**
     * This is the only constructor and it is protected, so code outside the package or subclasses
     * obtains instances through CREATOR. It reads exactly the one string that writeToParcel
     * writes.
     */
    protected UserTwoVerify(Parcel in) {
        Username = in.readString();
    }

    public static final Creator<UserTwoVerify> CREATOR = new Creator<UserTwoVerify>() {
        @Override
        public UserTwoVerify createFromParcel(Parcel in) {
            return new UserTwoVerify(in);
        }

        @Override
        public UserTwoVerify[] newArray(int size) {
            return new UserTwoVerify[size];
        }
    };

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the constructor's single readString. Adding a field means
        // writing and reading it in the same position on both sides.
        dest.writeString(Username);
    }
}
