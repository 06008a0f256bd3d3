/*
 * Holds the criteria and chosen school for a login search: city, district, school, company code,
 * search text, address, application URL and student name. It implements Parcelable, so
 * writeToParcel lays the eight strings out in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchLogin implements Parcelable {
    private String city;
    private String district;//huyen
    private String school;//truong
    private String companyCode;
    private String textSearch;
    private String address;
    private String ApplicationURL;
    private String studentName;

    /**
     * The public empty constructor leaves all eight fields null. The Parcel constructor is
     * protected.
     */
    public SearchLogin() {
    }

    public String getAddress() {
        return address;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getSchool() {
        return school;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTextSearch() {
        return textSearch;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTextSearch(String textSearch) {
        this.textSearch = textSearch;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight writes run city, district, school, companyCode, textSearch, address,
        // ApplicationURL, studentName. A Parcel keeps positions, not names, so a new field must go
        // at the same position here and in the constructor, or every value after it lands in the
        // wrong field.
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.school);
        dest.writeString(this.companyCode);
        dest.writeString(this.textSearch);
        dest.writeString(this.address);
        dest.writeString(this.ApplicationURL);
        dest.writeString(this.studentName);
    }

    /**
     * Reads must follow the write order exactly. For example, if a new field were written before
     * address but read after it, address would get the new field's value and each later field
     * would shift by one.
     */
    protected SearchLogin(Parcel in) {
        this.city = in.readString();
        this.district = in.readString();
        this.school = in.readString();
        this.companyCode = in.readString();
        this.textSearch = in.readString();
        this.address = in.readString();
        this.ApplicationURL = in.readString();
        this.studentName = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR so the platform can rebuild SearchLogin
     * objects from a Parcel.
     */
    public static final Creator<SearchLogin> CREATOR = new Creator<SearchLogin>() {
        @Override
        public SearchLogin createFromParcel(Parcel source) {
            return new SearchLogin(source);
        }

        @Override
        public SearchLogin[] newArray(int size) {
            return new SearchLogin[size];
        }
    };
}
