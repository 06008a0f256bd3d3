package app.network.config;

import vn.com.cyretro.qlthoperate.base.BuildSettings;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * Cau hinh đia chi
 */
public class ApiUrls {

    /**
     * Lay Url ve khi publish, muon pilot, test hay r -> link do
     */
    public static String getBaseUrl() {
        // Any build type without its own case, as well as RELEASE, falls through to the release
        // address.
        switch (BuildSettings.buildType) {
            case TEST:
                return getTestUrl();
            case PILOT:
                return getPilotUrl();
            case LOCAl:
                return getLocalUrl();
            case RELEASE:
            default:
                return getReleaseUrl();
        }
    }


    /**
     * Pilot test URL
     */
    public static String getPilotUrl() {
        // Both branches return the same address, so the region check does not change the result.
        if (MISACommon.isVietNam()) {
            return "https://app.example/apis/rc/core/";
        } else {
            return "https://app.example/apis/rc/core/";
        }

    }

    /**
     * Release URL
     */
    public static String getReleaseUrl() {
        if (MISACommon.isVietNam()) {
            return "https://app.example/apis/r/core/";
        } else {
            return "https://app.example/apis/r/core/";
        }
    }

    public static String getTestUrl() {
        if (MISACommon.isVietNam()) {
            return "https://test.app.example/apis/r/core/";
        } else {
            return "https://test.app.example/apis/r/core/";
        }
    }


    /**
     * The local build uses plain HTTP and is the only one that skips the region check. The address can be set with
     * the system property qlth.localUrl.
     */
    public static String getLocalUrl() {
        return System.getProperty("qlth.localUrl", "http://api.local.example/");
    }
}
