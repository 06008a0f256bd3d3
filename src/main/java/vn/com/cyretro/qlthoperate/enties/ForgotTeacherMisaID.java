/*
 * Bundles a send-method string with a UserTeacherMisaID so the pair can pass between Android
 * components as a Parcel. writeToParcel stores the string first and the user second. The Parcel
 * constructor reads them back in that order, using the UserTeacherMisaID class loader to rebuild
 * the nested object.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotTeacherMisaID implements Parcelable {

    private String SendMethod;
    private UserTeacherMisaID User;

    /**
     * Built with a null marker argument that CREATOR's public constructor ignores.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public final String getSendMethod() {
        return this.SendMethod;
    }

    public final UserTeacherMisaID getUser() {
        return this.User;
    }

    public final void setSendMethod(String sendMethod) {
        this.SendMethod = sendMethod;
    }

    public final void setUser(UserTeacherMisaID user) {
        this.User = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(SendMethod);
        // The nested object goes through writeParcelable, so UserTeacherMisaID must implement
        // Parcelable and keep its own write and read order matched.
        parcel.writeParcelable(User, flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<ForgotTeacherMisaID> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public ForgotTeacherMisaID createFromParcel(Parcel parcel) {
            return new ForgotTeacherMisaID(parcel);
        }

        @Override
        public ForgotTeacherMisaID[] newArray(int size) {
            return new ForgotTeacherMisaID[size];
        }
    }

    public ForgotTeacherMisaID(Parcel parcel) {
        this();
        this.SendMethod = parcel.readString();
        // The read order must mirror writeToParcel: the string first, then the parcelable.
        this.User = (UserTeacherMisaID) parcel.readParcelable(UserTeacherMisaID.class.getClassLoader());
    }

    public ForgotTeacherMisaID() {
    }
}
