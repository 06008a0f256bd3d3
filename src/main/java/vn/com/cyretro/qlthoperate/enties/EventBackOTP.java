/*
 * Has no fields; only its type tells it apart from other event objects.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class EventBackOTP {
}
