/*
 * Holds an integer error code and a message string, with no logic beyond getters and setters.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ServiceErrors {
    /**
     * The int starts at 0 until it is set, so an unset code reads the same as an explicit 0.
     */
    private int ErrorCode;
    private String Message;

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
