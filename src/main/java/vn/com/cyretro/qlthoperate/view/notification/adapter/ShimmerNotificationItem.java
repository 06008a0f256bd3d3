/*
 * Holds no state: its class alone routes an item to the shimmer row binder.
 */
package vn.com.cyretro.qlthoperate.view.notification.adapter;

public class ShimmerNotificationItem {
}
