package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: dữ liệu load tin tức
 */
public final class ReloadNewfeed {
}
