/*
 * Version check request: platform and type codes plus the app version, all primitives that read 0
 * when unset.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class CheckClientVersionSupportV2Param {
    private int Platform;
    private int Type;
    /**
     * Stored as a float, so a version such as 1.1 is kept as its nearest binary value.
     */
    private float VersionApp;

    public int getPlatform() {
        return Platform;
    }

    public int getType() {
        return Type;
    }

    public float getVersionApp() {
        return VersionApp;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setVersionApp(float versionApp) {
        VersionApp = versionApp;
    }
}
