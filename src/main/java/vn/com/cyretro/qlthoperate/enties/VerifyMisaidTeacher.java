/*
 * Holds a token set (access and refresh token strings, a token type, an Integer expiry and an
 * authenticator flag) plus a nested user object, and lets Android pass it between components
 * through a Parcel. writeToParcel flattens the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so adding or
 * moving a field means changing both places together. The nested user is written and read as a
 * Parcelable, so its class must stay Parcelable.
 */
package vn.com.cyretro.qlthoperate.enties;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyMisaidTeacher
  implements Parcelable
{
  private String AccessToken;
  private Integer ExpiresIn;
  private boolean HasAuthenticator;
  private String RefreshToken;
  private String TokenType;
  private UserTeacherMisaID User;
  /**
   * Android looks up this public static field by name when unparcelling, so it must keep the name
   * CREATOR and stay non-null.
   */
  public static final CREATOR CREATOR = new CREATOR(null);
  
  public VerifyMisaidTeacher() {}
  
  public final String getAccessToken()
  {
    return AccessToken;
  }
  
  public final Integer getExpiresIn()
  {
    return ExpiresIn;
  }
  
  public final boolean getHasAuthenticator()
  {
    return HasAuthenticator;
  }
  
  public final String getRefreshToken()
  {
    return RefreshToken;
  }
  
  public final String getTokenType()
  {
    return TokenType;
  }
  
  public final UserTeacherMisaID getUser()
  {
    return User;
  }
  
  public final void setAccessToken(String paramString)
  {
    AccessToken = paramString;
  }
  
  public final void setExpiresIn(Integer paramInteger)
  {
    ExpiresIn = paramInteger;
  }
  
  public final void setHasAuthenticator(boolean paramBoolean)
  {
    HasAuthenticator = paramBoolean;
  }
  
  public final void setRefreshToken(String paramString)
  {
    RefreshToken = paramString;
  }
  
  public final void setTokenType(String paramString)
  {
    TokenType = paramString;
  }
  
  public final void setUser(UserTeacherMisaID paramUserTeacherMisaID)
  {
    User = paramUserTeacherMisaID;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    paramParcel.writeString(AccessToken);
    // writeValue is used instead of writeInt so that a null ExpiresIn survives the round trip; the
    // reader puts it back as null.
    paramParcel.writeValue(ExpiresIn);
    paramParcel.writeString(RefreshToken);
    paramParcel.writeString(TokenType);
    // The boolean travels as one byte, 1 or 0, and the reader treats any non-zero byte as true.
    paramParcel.writeByte(HasAuthenticator ? (byte) 1 : (byte) 0);
    paramParcel.writeParcelable(User, paramInt);
  }
  
  public static final class CREATOR
    implements Parcelable.Creator<VerifyMisaidTeacher>
  {
    private CREATOR() {}
    
    public CREATOR(DefaultConstructorMarker paramMarker)
    {
      this();
    }
    
    @Override
    public VerifyMisaidTeacher createFromParcel(Parcel paramParcel)
    {
      Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
      return new VerifyMisaidTeacher(paramParcel);
    }
    
    @Override
    public VerifyMisaidTeacher[] newArray(int paramInt)
    {
      return new VerifyMisaidTeacher[paramInt];
    }
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public VerifyMisaidTeacher(Parcel paramParcel)
  {
    this();
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    AccessToken = paramParcel.readString();
    // readValue returns whatever type was written, so anything that is not an Integer, including
    // null, becomes a null ExpiresIn instead of failing on the cast.
    Object value = paramParcel.readValue(Integer.TYPE.getClassLoader());
    if (!(value instanceof Integer)) {
      value = null;
    }
    ExpiresIn = ((Integer)value);
    RefreshToken = paramParcel.readString();
    TokenType = paramParcel.readString();
    HasAuthenticator = (paramParcel.readByte() != 0);
    User = ((UserTeacherMisaID)paramParcel.readParcelable(UserTeacherMisaID.class.getClassLoader()));
  }
}
