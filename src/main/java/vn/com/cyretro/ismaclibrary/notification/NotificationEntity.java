// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree): one
// notification as XMLHelper stores it.
package vn.com.cyretro.ismaclibrary.notification;

/**
 * Every field is final, so marking a notification read goes through
 * XMLHelper.updateNoteXMLFileNotification and a fresh load rather than through this object.
 */
public class NotificationEntity {
    private final int notificationID;
    private final String title;
    private final String subContent;
    private final String contentDetail;
    private final String detailUri;
    /**
     * Always false for entities built from a fetch in ISMAC; a true value can only come from the
     * store.
     */
    private final boolean isRead;
    /**
     * Taken from the server's IsForceRead and passed on by NotificationActivity as an extra.
     */
    private final boolean isForceRead;
    /**
     * Kept as the server's text, without parsing.
     */
    private final String createDate;

    public NotificationEntity(int notificationID, String title, String subContent, String contentDetail,
                              String detailUri, boolean isRead, boolean isForceRead, String createDate) {
        this.notificationID = notificationID;
        this.title = title;
        this.subContent = subContent;
        this.contentDetail = contentDetail;
        this.detailUri = detailUri;
        this.isRead = isRead;
        this.isForceRead = isForceRead;
        this.createDate = createDate;
    }

    public int getNotificationID() {
        return notificationID;
    }

    public String getTitle() {
        return title;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public String getDetailUri() {
        return detailUri;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isForceRead() {
        return isForceRead;
    }

    public String getCreateDate() {
        return createDate;
    }
}
