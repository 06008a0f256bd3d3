package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Dữ liệu Item shimmer sổ liên lạc
 */
public class ItemShimmerPhoneBook {
}
