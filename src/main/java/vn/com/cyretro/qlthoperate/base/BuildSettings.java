package vn.com.cyretro.qlthoperate.base;

import vn.com.cyretro.qlthoperate.utils.CommonEnum;

public class BuildSettings {
    /**
     * Mutable and static, defaulting to RELEASE; readers see whatever value was last assigned.
     */
    public static CommonEnum.EnumBuildType buildType = CommonEnum.EnumBuildType.RELEASE;
}
