/*
 * Gson TypeToken subclass that captures GetEMSContactDataResponse as a Type for parsing
 * contact-list JSON.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.qlthoperate.enties.GetEMSContactDataResponse;

public final class ContactResponseType extends TypeToken<GetEMSContactDataResponse> {
    ContactResponseType() {
    }
}
