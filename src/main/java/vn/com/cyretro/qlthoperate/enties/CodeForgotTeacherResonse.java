/*
 * Final holder for a reply carrying an email, a phone, a send-method code, a transaction id and a
 * nested ForgotTeacherMisaID object; the accessors store and return values with no checks.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class CodeForgotTeacherResonse {
    private String Email;
    /**
     * Nested object held by reference; the getter returns that same instance.
     */
    private ForgotTeacherMisaID ForgotMisaid;
    private String Phone;
    /**
     * Boxed Integer that is null when not set; its setter sits after the transaction id accessors.
     */
    private Integer SendMethod;
    private String TransactionID;

    public final String getEmail() {
        return Email;
    }

    public final void setEmail(String email) {
        Email = email;
    }

    public final ForgotTeacherMisaID getForgotMisaid() {
        return ForgotMisaid;
    }

    public final void setForgotMisaid(ForgotTeacherMisaID forgotMisaid) {
        ForgotMisaid = forgotMisaid;
    }

    public final String getPhone() {
        return Phone;
    }

    public final void setPhone(String phone) {
        Phone = phone;
    }

    public final Integer getSendMethod() {
        return SendMethod;
    }

    public final String getTransactionID() {
        return TransactionID;
    }

    public final void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public final void setSendMethod(Integer sendMethod) {
        SendMethod = sendMethod;
    }
}
