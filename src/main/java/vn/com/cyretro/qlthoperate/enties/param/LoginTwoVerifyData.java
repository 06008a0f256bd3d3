/*
 * Wraps one nested response object so it can be sent as an Android Parcel, writing and reading its
 * single field with writeParcelable and readParcelable.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginTwoVerifyData implements Parcelable {
    private DefaultAndUserResponse Data;

    public DefaultAndUserResponse getData() {
        return Data;
    }

    public void setData(DefaultAndUserResponse data) {
        Data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Data, flags);
    }

    /**
     * This is the only constructor, so instances made outside this package or its subclasses come
     * from CREATOR. The nested class's own loader is passed so the platform can find that type's
     * CREATOR, and a null written for it reads back as null.
     */
    protected LoginTwoVerifyData(Parcel in) {
        this.Data = in.readParcelable(DefaultAndUserResponse.class.getClassLoader());
    }

    public static final Creator<LoginTwoVerifyData> CREATOR = new Creator<LoginTwoVerifyData>() {
        @Override
        public LoginTwoVerifyData createFromParcel(Parcel source) {
            return new LoginTwoVerifyData(source);
        }

        @Override
        public LoginTwoVerifyData[] newArray(int size) {
            return new LoginTwoVerifyData[size];
        }
    };
}
