/*
 * Carries no fields, so any two instances are interchangeable and differ from other objects only
 * by type.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class HideDialogLoadingEvent {
    public HideDialogLoadingEvent() {
    }
}
