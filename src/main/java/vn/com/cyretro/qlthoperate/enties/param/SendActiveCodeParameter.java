/*
 * Holds a country code, a phone number and an active code type for a request that sends an active
 * code. Values come from the three-argument constructor or from setters.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class SendActiveCodeParameter {

    private String CountryCode;
    private String PhoneNumber;
    /**
     * Primitive int, so it is 0 when the object is built with the empty constructor and the setter
     * is never called.
     */
    private int ActiveCodeType;

    /**
     * The two String arguments come first, country code before phone number. Swapping them still
     * compiles and stores each value in the other's field.
     */
    public SendActiveCodeParameter(String countryCode, String phoneNumber, int activeCodeType) {
        CountryCode = countryCode;
        PhoneNumber = phoneNumber;
        ActiveCodeType = activeCodeType;
    }

    public SendActiveCodeParameter() {
    }

    public int getActiveCodeType() {
        return ActiveCodeType;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setActiveCodeType(int activeCodeType) {
        ActiveCodeType = activeCodeType;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
