/*
 * Response with an error code and a message, both strings that stay null until set; the class
 * gives neither value any meaning of its own.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class CheckExistMISAIDResponce {
    private String ErrorCode;
    private String Message;
    public String getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
