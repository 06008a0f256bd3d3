package vn.com.cyretro.qlthoperate.enties.param;

/**
 * Data trả về khi kiểm tra phiên bản
 *
 *
 */
public class CheckClientVersionSupportV2Response {
    /* Có bắt buộc người dùng cập nhật phiên bản mới hay không */
    private boolean isForceUpdateNewVersion;
    /* Có phiên bản mới để cập nhật hay không */
    private boolean isUpdateNewVersion;

    /**
     * The fields start with "is", so the getters keep that name and the setters drop it. Both
     * flags default to false.
     */
    public boolean isForceUpdateNewVersion() {
        return isForceUpdateNewVersion;
    }

    public boolean isUpdateNewVersion() {
        return isUpdateNewVersion;
    }

    public void setForceUpdateNewVersion(boolean forceUpdateNewVersion) {
        isForceUpdateNewVersion = forceUpdateNewVersion;
    }

    public void setUpdateNewVersion(boolean updateNewVersion) {
        isUpdateNewVersion = updateNewVersion;
    }
}
