/*
 * Holds a nested ForgotTeacherMisaID plus a key, a transaction ID, an email, a phone and an
 * Integer send method, and can cross Android component boundaries as a Parcel. writeToParcel and
 * the Parcel constructor share one field order: the nested parcelable first, then the four
 * strings, then the send method. The nested object is rebuilt with ForgotTeacherMisaID's class
 * loader, and Parcel uses that loader to reach the nested class's CREATOR.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotTeacherResponse implements Parcelable {

    private ForgotTeacherMisaID ForgotMisaid;
    private String Key;
    private String TransactionID;
    private String Email;
    private String Phone;
    /**
     * An Integer here, unlike the String SendMethod inside ForgotTeacherMisaID, so the two values
     * cannot be assigned to each other directly.
     */
    private Integer SendMethod;

    public static final CREATOR CREATOR = new CREATOR(null);

    public final String getEmail() {
        return this.Email;
    }

    public final ForgotTeacherMisaID getForgotMisaid() {
        return this.ForgotMisaid;
    }

    public final String getKey() {
        return this.Key;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final Integer getSendMethod() {
        return this.SendMethod;
    }

    public final String getTransactionID() {
        return this.TransactionID;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    public final void setForgotMisaid(ForgotTeacherMisaID forgotMisaid) {
        this.ForgotMisaid = forgotMisaid;
    }

    public final void setKey(String key) {
        this.Key = key;
    }

    public final void setPhone(String phone) {
        this.Phone = phone;
    }

    public final void setSendMethod(Integer sendMethod) {
        this.SendMethod = sendMethod;
    }

    public final void setTransactionID(String transactionID) {
        this.TransactionID = transactionID;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(this.ForgotMisaid, flag);
        parcel.writeString(Key);
        parcel.writeString(TransactionID);
        parcel.writeString(Email);
        parcel.writeString(Phone);
        // writeValue records a type tag, so a null SendMethod is written as null and comes back as
        // null.
        parcel.writeValue(SendMethod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<ForgotTeacherResponse> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public ForgotTeacherResponse createFromParcel(Parcel parcel) {
            return new ForgotTeacherResponse(parcel);
        }

        @Override
        public ForgotTeacherResponse[] newArray(int size) {
            return new ForgotTeacherResponse[size];
        }
    }

    public ForgotTeacherResponse(Parcel parcel) {
        this();
        this.ForgotMisaid = (ForgotTeacherMisaID) parcel.readParcelable(ForgotTeacherMisaID.class.getClassLoader());
        this.Key = parcel.readString();
        this.TransactionID = parcel.readString();
        this.Email = parcel.readString();
        this.Phone = parcel.readString();
        // Any non-Integer result, a stored null included, leaves SendMethod null; for example, a
        // stored 2 comes back as Integer 2.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer num = null;
        if (value instanceof Integer) {
            num = (Integer) value;
        }
        this.SendMethod = num;
    }

    /**
     * Leaves every field null; the Parcel constructor calls it before reading.
     */
    public ForgotTeacherResponse() {
    }
}
