// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree): the
// user and device that its calls are made for.
package vn.com.cyretro.ismaclibrary;

/**
 * The fields are package-private and final, so ISMAC.request reads them directly and they cannot
 * change after construction.
 */
public class UserISMAC {
    final int userType;
    final int platform;
    final String language;
    final String country;
    final String appName;

    /**
     * This short form leaves country and appName null, and ISMAC.request then sends the request
     * without those two keys.
     */
    public UserISMAC(int userType, int platform, String language) {
        this(userType, platform, language, null, null);
    }

    public UserISMAC(int userType, int platform, String language, String country, String appName) {
        this.userType = userType;
        this.platform = platform;
        this.language = language;
        this.country = country;
        this.appName = appName;
    }
}
