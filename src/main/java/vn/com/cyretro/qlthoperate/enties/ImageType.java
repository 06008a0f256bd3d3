/*
 * Two constants whose ordinals follow declaration order, so IMAGE_DRAWABLE is 0 and IMAGE_FROM_URL
 * is 1.
 */
package vn.com.cyretro.qlthoperate.enties;

public enum ImageType {
    IMAGE_DRAWABLE,
    IMAGE_FROM_URL
}
