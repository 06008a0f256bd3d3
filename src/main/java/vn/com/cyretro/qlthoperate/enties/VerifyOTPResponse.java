/*
 * Pairs a transaction ID string with a nested VerifyMisaidTeacher and makes the pair Parcelable.
 * writeToParcel writes the ID and then the nested object. The Parcel constructor, called from
 * CREATOR.createFromParcel, reads them in that same order, and the nested object is rebuilt by its
 * own CREATOR.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyOTPResponse
  implements Parcelable
{
  private String TransactionID;
  private VerifyMisaidTeacher VerifyMisaid;
  public static final CREATOR CREATOR = new CREATOR(null);
  
  public VerifyOTPResponse() {}
  
  public final String getTransactionID()
  {
    return TransactionID;
  }
  
  public final VerifyMisaidTeacher getVerifyMisaid()
  {
    return VerifyMisaid;
  }
  
  public final void setTransactionID(String paramString)
  {
    TransactionID = paramString;
  }
  
  public final void setVerifyMisaid(VerifyMisaidTeacher paramVerifyMisaidTeacher)
  {
    VerifyMisaid = paramVerifyMisaidTeacher;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    paramParcel.writeString(TransactionID);
    // writeParcelable also accepts a null VerifyMisaid, and the readParcelable call in the Parcel
    // constructor then yields null.
    paramParcel.writeParcelable(VerifyMisaid, paramInt);
  }
  
  public static final class CREATOR
    implements Parcelable.Creator<VerifyOTPResponse>
  {
    private CREATOR() {}
    
    public CREATOR(DefaultConstructorMarker paramMarker)
    {
      this();
    }
    
    @Override
    public VerifyOTPResponse createFromParcel(Parcel paramParcel)
    {
      Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
      return new VerifyOTPResponse(paramParcel);
    }
    
    @Override
    public VerifyOTPResponse[] newArray(int paramInt)
    {
      return new VerifyOTPResponse[paramInt];
    }
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public VerifyOTPResponse(Parcel paramParcel)
  {
    this();
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    TransactionID = paramParcel.readString();
    // The loader of VerifyMisaidTeacher is passed so that the parcel can find that class and its
    // CREATOR when unparcelling.
    VerifyMisaid = ((VerifyMisaidTeacher)paramParcel.readParcelable(VerifyMisaidTeacher.class.getClassLoader()));
  }
}
