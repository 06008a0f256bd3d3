package vn.com.cyretro.qlthoperate.enties.param;

import java.io.Serializable;

/**
 * Class Kết quả trả về khi kích hoạt mã OTP
 *
 */
public class ActiveCodeResult implements Serializable {
    /**
     * token được trả về sau khi active mã OTP thành công
     */
    private String ActiveToken;

    /**
     * Số điện thoại
     */
    private String PhoneNumber;

    /**
     * Constructor
     */

    public ActiveCodeResult() {
        // A no-argument constructor sits beside the three-argument one, so an empty instance can
        // be filled later through the setters.
        super();
    }

    /**
     * Getter Lấy token
     * @return
     */
    public String getActiveToken() {
        return ActiveToken;
    }

    /**
     * Getter lấy ra số điện thoại
     * @return
     */
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * Setter set lại giá trị ActiveToken
     * @param activeToken
     */
    public void setActiveToken(String activeToken) {
        ActiveToken = activeToken;
    }

    /**
     * Setter set lại giá trị một phone number
     * @param phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Constructer khởi tạo có tham số
     * @param phoneNumber
     * @param userName không được lưu
     * @param activeToken
     */
    public ActiveCodeResult(String phoneNumber, String userName, String activeToken ) {
        // Only two fields are assigned. Reading the object back can never return the userName
        // argument.
        PhoneNumber = phoneNumber;
        ActiveToken = activeToken;
    }
}
