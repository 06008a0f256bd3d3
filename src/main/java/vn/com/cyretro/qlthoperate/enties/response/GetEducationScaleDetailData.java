/*
 * Final class with no fields or methods, so instances carry no data.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public final class GetEducationScaleDetailData {
}
