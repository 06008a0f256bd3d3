/*
 * Final parameter object with a company code, a boxed send-method code and a transaction id, all
 * of which start null.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class CodeForgotTeacherParam {
    private String CompanyCode;
    /**
     * Boxed Integer, so it stays null until set and can be told apart from 0.
     */
    private Integer SendMethod;
    private String TransactionID;

    public final String getCompanyCode() {
        return CompanyCode;
    }

    public final void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public final Integer getSendMethod() {
        return SendMethod;
    }

    public final void setSendMethod(Integer sendMethod) {
        SendMethod = sendMethod;
    }

    public final String getTransactionID() {
        return TransactionID;
    }

    public final void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }
}
