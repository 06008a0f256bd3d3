package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Dữ liệu Item shimmer tin tức
 */
public class ItemShimmerNews {
}
