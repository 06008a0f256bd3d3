/*
 * Holds one notification. Its fields fall into two groups: content, ID, created date, user ID,
 * preview and read flags, and extra data; and a time string, a point type int, an avatar drawable
 * int, and an image string. All fields are plain and mutable, and the getters and setters only
 * copy values in and out. The constructors fill just the second group plus content, so the rest
 * keep Java defaults.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Lớp đối tượng dữ liệu thông báo
 */
@SuppressWarnings("unused")
public class Notification {
    private String Content;
    private String NotifyID;
    private String CreatedDate;
    private String UserID;
    /**
     * Returned by isPreview and false until setPreview is called.
     */
    private boolean IsPreview;
    /**
     * Returned by isRead and false until setRead is called.
     */
    private boolean IsRead;
    private String ExtraData;
    private String time;
    private int typePoint;
    /**
     * An int kept for the avatar. It stays 0 unless a constructor or setDrawableAvatar gives it a
     * value.
     */
    private int drawableAvatar;
    private String ivNotification;

    public Notification() {
    }

    public String getContent() {
        return Content;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getDrawableAvatar() {
        return drawableAvatar;
    }

    public String getExtraData() {
        return ExtraData;
    }

    public String getIvNotification() {
        return ivNotification;
    }

    public String getNotifyID() {
        return NotifyID;
    }

    public String getTime() {
        return time;
    }

    public int getTypePoint() {
        return typePoint;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isPreview() {
        return IsPreview;
    }

    public boolean isRead() {
        return IsRead;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDrawableAvatar(int drawableAvatar) {
        this.drawableAvatar = drawableAvatar;
    }

    public void setExtraData(String extraData) {
        ExtraData = extraData;
    }

    public void setIvNotification(String ivNotification) {
        this.ivNotification = ivNotification;
    }

    public void setNotifyID(String notifyID) {
        NotifyID = notifyID;
    }

    public void setPreview(boolean preview) {
        IsPreview = preview;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypePoint(int typePoint) {
        this.typePoint = typePoint;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * Fills only content and the display fields. NotifyID, UserID, CreatedDate and ExtraData stay
     * null, and both flags stay false.
     */
    public Notification(int typePoint, String content, String time, int drawableAvatar) {
        Content = content;
        this.time = time;
        this.typePoint = typePoint;
        this.drawableAvatar = drawableAvatar;
    }

    /**
     * Same as the four-argument form, except typePoint stays 0.
     */
    public Notification(String content, String time, int drawableAvatar) {
        Content = content;
        this.time = time;
        this.drawableAvatar = drawableAvatar;
    }

    /**
     * Sets only the image string, so every other field keeps its default, including a null
     * Content.
     */
    public Notification(String ivNotification) {
        this.ivNotification = ivNotification;
    }
}
