package vn.com.cyretro.qlthoperate.enties;

/**
 * Carries no data: posted when the teacher reset OTP gets an authentication error.
 */
public final class EventMessageAuthenticator {
}
