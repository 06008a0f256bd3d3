/*
 * Holds a location ID and a location name as mutable strings. The no-argument constructor goes
 * through the mask constructor, so an empty item has both fields null.
 */
package vn.com.cyretro.qlthoperate.enties;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationItem {

    private String LocationID;
    private String LocationName;

    public LocationItem(String locationID, String locationName) {
        this.LocationID = locationID;
        this.LocationName = locationName;
    }

    public final String getLocationID() {
        return this.LocationID;
    }

    public final String getLocationName() {
        return this.LocationName;
    }

    public final void setLocationID(String locationID) {
        this.LocationID = locationID;
    }

    public final void setLocationName(String locationName) {
        this.LocationName = locationName;
    }

    // Each set bit in mask replaces the matching argument with null
    public /* synthetic */ LocationItem(String locationID, String locationName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 controls locationID and bit 2 controls locationName. For example, mask 2 keeps the
        // ID but nulls the name.
        this((mask & 1) != 0 ? null : locationID, (mask & 2) != 0 ? null : locationName);
    }

    public LocationItem() {
        // Mask 3 has both bits set, so both fields start as null.
        this(null, null, 3, null);
    }
}
