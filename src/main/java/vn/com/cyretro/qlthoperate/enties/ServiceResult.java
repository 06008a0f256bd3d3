/*
 * Holds a service response: a Status flag, a Data string, a Message and an ErrorCode. Data is kept
 * as one string, not a typed object, and nothing here links Status to ErrorCode.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Dữ liệu kết quả phản hồi từ service
 */
@SuppressWarnings("unused")
public class ServiceResult {
    private boolean Status;
    private String Data;
    private String Message;
    private String ErrorCode;

    public String getData() {
        return Data;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
