package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Dữ liệu shimmer Item thống kê cân đối dinh dưỡng
 */
public class ItemShimmerStatisticalQualityAlimentation {
}
