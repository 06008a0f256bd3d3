package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

/**
 * Marker interface.
 */
public interface ItemMarker {
}
