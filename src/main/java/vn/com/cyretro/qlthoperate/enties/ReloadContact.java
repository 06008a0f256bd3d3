package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: dữ liệu load lại liên hệ
 */
public final class ReloadContact {
}
