/*
 * Holds a name, a sub-name, an int type and an optional data string, and implements Parcelable so
 * Android can pack it into a Parcel and rebuild it through CREATOR. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order: name, subName, type, data. Changing
 * the order on only one side shifts every later read.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeChooseCode implements Parcelable {
    private String data;
    private String name;
    private String subName;
    private int type;

    /**
     * createFromParcel hands off to the protected Parcel constructor; newArray only allocates an
     * array of the requested length, with every slot null.
     */
    public static final Creator<TypeChooseCode> CREATOR = new Creator<TypeChooseCode>() {
        @Override
        public TypeChooseCode createFromParcel(Parcel parcel) {
            return new TypeChooseCode(parcel);
        }

        @Override
        public TypeChooseCode[] newArray(int i) {
            return new TypeChooseCode[i];
        }
    };

    public TypeChooseCode() {
    }

    /**
     * data stays null here. writeString accepts null and readString returns it as null, so an
     * object built this way survives a parcel round trip unchanged.
     */
    public TypeChooseCode(String name, String subName, int type) {
        this.name = name;
        this.subName = subName;
        this.type = type;
    }

    public TypeChooseCode(String name, String subName, int type, String data) {
        this.name = name;
        this.subName = subName;
        this.type = type;
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getData() {
        return this.data;
    }

    public String getName() {
        return this.name;
    }

    public String getSubName() {
        return this.subName;
    }

    public int getType() {
        return this.type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.subName);
        parcel.writeInt(this.type);
        parcel.writeString(this.data);
    }

    protected TypeChooseCode(Parcel parcel) {
        this.name = parcel.readString();
        this.subName = parcel.readString();
        this.type = parcel.readInt();
        this.data = parcel.readString();
    }
}
