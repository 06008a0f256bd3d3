/*
 * Parcelable pair of a DefaultLoginTwoVerify and a UserTwoVerify, so both can travel together
 * inside an Android Intent or Bundle. writeToParcel writes Default and then User, and the Parcel
 * constructor reads them back in that same order; CREATOR is the hook Android uses to rebuild
 * instances and arrays.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultAndUserResponse implements Parcelable {
    public static final Creator<DefaultAndUserResponse> CREATOR = new Creator<DefaultAndUserResponse>() {
        @Override
        public DefaultAndUserResponse createFromParcel(Parcel in) {
            return new DefaultAndUserResponse(in);
        }

        @Override
        public DefaultAndUserResponse[] newArray(int size) {
            return new DefaultAndUserResponse[size];
        }
    };
    private DefaultLoginTwoVerify Default;
    private UserTwoVerify User;

    protected DefaultAndUserResponse(Parcel in) {
        // The read order must match writeToParcel, and each read passes that class's own class
        // loader so the nested object's class can be found.
        Default = in.readParcelable(DefaultLoginTwoVerify.class.getClassLoader());
        User = in.readParcelable(UserTwoVerify.class.getClassLoader());
    }

    public DefaultLoginTwoVerify getDefault() {
        return Default;
    }

    public UserTwoVerify getUser() {
        return User;
    }

    public void setDefault(DefaultLoginTwoVerify aDefault) {
        Default = aDefault;
    }

    public void setUser(UserTwoVerify user) {
        User = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Default, flags);
        dest.writeParcelable(User, flags);
    }
}
