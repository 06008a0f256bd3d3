/*
 * Captures the response type as a generic Type that Gson's fromJson can take.
 */
package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.VerifyMISAIDResponse;

public final class VerifyMisaIdResponseToken extends com.google.gson.reflect.TypeToken<VerifyMISAIDResponse> {
    VerifyMisaIdResponseToken() {
    }
}
