package vn.com.cyretro.qlthoperate.base;

import vn.com.cyretro.qlthoperate.utils.CommonEnum;

public class BuildSettings {
    /**
     * Mutable and static, read from the system property qlth.buildType (e.g. LOCAl), defaulting to RELEASE; readers see whatever value was last assigned.
     */
    public static CommonEnum.EnumBuildType buildType = CommonEnum.EnumBuildType.valueOf(
            System.getProperty("qlth.buildType", CommonEnum.EnumBuildType.RELEASE.name()));
}
