package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.LocationItem;

// Gson type token for a list of locations
public final class LocationListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends LocationItem>> {
    /**
     * The constructor is package-private, so only code in this package creates the token.
     */
    LocationListTypeToken() {
    }
}
