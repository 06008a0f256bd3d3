/*
 * Plain holder for three strings (a code, a company code and a transaction ID) filled through
 * setters; it has no Parcel support and no checks, so any field may be null.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class VerifyOTPParam
{
  private String Code;
  private String CompanyCode;
  private String TransactionID;
  
  public final String getCode()
  {
    return Code;
  }
  
  public final String getCompanyCode()
  {
    return CompanyCode;
  }
  
  public final String getTransactionID()
  {
    return TransactionID;
  }
  
  public final void setCode(String paramString)
  {
    Code = paramString;
  }
  
  public final void setCompanyCode(String paramString)
  {
    CompanyCode = paramString;
  }
  
  public final void setTransactionID(String paramString)
  {
    TransactionID = paramString;
  }
}
