/*
 * Holds the four strings of a teacher password reset: company code, password, confirmation
 * password and transaction ID. Nothing here compares Password with ConfirmPassword or checks any
 * value for null. The class only stores what the setters give it.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class ResetPasswordTeacherParam {

    private String CompanyCode;
    private String ConfirmPassword;
    private String Password;
    private String TransactionID;

    public final String getCompanyCode() {
        return this.CompanyCode;
    }

    public final String getConfirmPassword() {
        return this.ConfirmPassword;
    }

    public final String getPassword() {
        return this.Password;
    }

    public final String getTransactionID() {
        return this.TransactionID;
    }

    public final void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.ConfirmPassword = confirmPassword;
    }

    public final void setPassword(String password) {
        this.Password = password;
    }

    public final void setTransactionID(String transactionID) {
        this.TransactionID = transactionID;
    }
}
