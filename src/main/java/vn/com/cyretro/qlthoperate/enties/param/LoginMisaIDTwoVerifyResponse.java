/*
 * Wraps a nested two-step login data object together with a phone number string so the pair can
 * travel as a Parcel. writeToParcel writes the nested object first and then the string, and the
 * Parcel constructor reads them in that order.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginMisaIDTwoVerifyResponse implements Parcelable {
    private LoginTwoVerifyData MisaIDRes;
    private String PhoneMisaID;

    /**
     * This is the only constructor, so code outside this package or its subclasses gets instances
     * through CREATOR. Passing the nested class's loader lets readParcelable find that type's
     * CREATOR.
     */
    protected LoginMisaIDTwoVerifyResponse(Parcel in) {
        this.MisaIDRes = in.readParcelable(LoginTwoVerifyData.class.getClassLoader());
        this.PhoneMisaID = in.readString();
    }

    public LoginTwoVerifyData getMisaIDRes() {
        return MisaIDRes;
    }

    public String getPhoneMisaID() {
        return PhoneMisaID;
    }

    public void setMisaIDRes(LoginTwoVerifyData misaIDRes) {
        MisaIDRes = misaIDRes;
    }

    public void setPhoneMisaID(String phoneMisaID) {
        PhoneMisaID = phoneMisaID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null nested object is written as null and comes back as null, and the string written
        // after it still lines up.
        dest.writeParcelable(this.MisaIDRes, flags);
        dest.writeString(this.PhoneMisaID);
    }

    public static final Creator<LoginMisaIDTwoVerifyResponse> CREATOR = new Creator<LoginMisaIDTwoVerifyResponse>() {
        @Override
        public LoginMisaIDTwoVerifyResponse createFromParcel(Parcel source) {
            return new LoginMisaIDTwoVerifyResponse(source);
        }

        @Override
        public LoginMisaIDTwoVerifyResponse[] newArray(int size) {
            return new LoginMisaIDTwoVerifyResponse[size];
        }
    };
}
