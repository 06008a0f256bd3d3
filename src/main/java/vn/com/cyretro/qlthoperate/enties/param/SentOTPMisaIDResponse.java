/*
 * Carries two lists of account records, ListAccountExist and ListAccountSucces, and moves them
 * between Android components through a Parcel. writeToParcel writes the two lists in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR hands the Parcel
 * to that constructor.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SentOTPMisaIDResponse implements Parcelable {
    /**
     * The field has the same name as its element type, so code in this class that needs the type
     * has to use the fully qualified name.
     */
    private List<ListAccountExist> ListAccountExist;
    private List<ListAccountSucces> ListAccountSucces;

    public SentOTPMisaIDResponse() {
    }

    public List<vn.com.cyretro.qlthoperate.enties.param.ListAccountExist> getListAccountExist() {
        return ListAccountExist;
    }

    public List<vn.com.cyretro.qlthoperate.enties.param.ListAccountSucces> getListAccountSucces() {
        return ListAccountSucces;
    }

    public void setListAccountExist(List<vn.com.cyretro.qlthoperate.enties.param.ListAccountExist> listAccountExist) {
        ListAccountExist = listAccountExist;
    }

    public void setListAccountSucces(List<vn.com.cyretro.qlthoperate.enties.param.ListAccountSucces> listAccountSucces) {
        ListAccountSucces = listAccountSucces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor, ListAccountExist first.
        // Swapping either side would hand one list's bytes to the other type's CREATOR. A null
        // list round-trips as null.
        dest.writeTypedList(this.ListAccountExist);
        dest.writeTypedList(this.ListAccountSucces);
    }

    protected SentOTPMisaIDResponse(Parcel in) {
        // In an expression, the bare name ListAccountExist would resolve to the field rather than
        // the class. So CREATOR is reached through the fully qualified class name.
        this.ListAccountExist = in.createTypedArrayList(vn.com.cyretro.qlthoperate.enties.param.ListAccountExist.CREATOR);
        this.ListAccountSucces = in.createTypedArrayList(vn.com.cyretro.qlthoperate.enties.param.ListAccountSucces.CREATOR);
    }

    public static final Parcelable.Creator<SentOTPMisaIDResponse> CREATOR = new Parcelable.Creator<SentOTPMisaIDResponse>() {
        @Override
        public SentOTPMisaIDResponse createFromParcel(Parcel source) {
            return new SentOTPMisaIDResponse(source);
        }

        @Override
        public SentOTPMisaIDResponse[] newArray(int size) {
            return new SentOTPMisaIDResponse[size];
        }
    };
}
