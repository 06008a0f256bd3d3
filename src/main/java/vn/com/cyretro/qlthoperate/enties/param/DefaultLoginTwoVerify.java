/*
 * Parcelable set of three flags naming which second-factor channels are enabled: phone number,
 * email and an authenticator app. Each flag goes into the Parcel as one byte, 1 for true and 0 for
 * false, and any non-zero byte is read back as true.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: Model trạng thái 2 lớp bảo mật
 */
public class DefaultLoginTwoVerify implements Parcelable {

    /**
     * Các kiểu xác thực 2 lớp bảo mật
     */
    private boolean PhoneNumber;
    private boolean Email;
    private boolean AppAuthenticator;

    public static final Creator<DefaultLoginTwoVerify> CREATOR = new Creator<DefaultLoginTwoVerify>() {
        @Override
        public DefaultLoginTwoVerify createFromParcel(Parcel in) {
            return new DefaultLoginTwoVerify(in);
        }

        @Override
        public DefaultLoginTwoVerify[] newArray(int size) {
            return new DefaultLoginTwoVerify[size];
        }
    };

    public boolean isAppAuthenticator() {
        return AppAuthenticator;
    }

    public void setAppAuthenticator(boolean appAuthenticator) {
        AppAuthenticator = appAuthenticator;
    }

    public boolean isEmail() {
        return Email;
    }

    public void setEmail(boolean email) {
        Email = email;
    }

    public boolean isPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(boolean phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * The empty constructor leaves all three flags false.
     */
    public DefaultLoginTwoVerify() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is Email, AppAuthenticator, PhoneNumber, not the field order; the Parcel
        // constructor must read in exactly this order or the flags would come back swapped.
        dest.writeByte((byte) (Email ? 1 : 0));
        dest.writeByte((byte) (AppAuthenticator ? 1 : 0));
        dest.writeByte((byte) (PhoneNumber ? 1 : 0));
    }

    protected DefaultLoginTwoVerify(Parcel in) {
        Email = in.readByte() != 0;
        AppAuthenticator = in.readByte() != 0;
        PhoneNumber = in.readByte() != 0;
    }
}
