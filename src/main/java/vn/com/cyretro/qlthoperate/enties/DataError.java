/*
 * Holds an error code and message pair; the code reads 0 and the message null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

public class DataError {

    private int ErrorCode;
    private String Message;

    public DataError() {
    }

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
