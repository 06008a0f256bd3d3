package vn.com.cyretro.qlthoperate.view.contact;

import b.c.b.y.TypeToken;

import vn.com.cyretro.qlthoperate.enties.GetEMSContactDataResponse;

public final class ContactResponseType extends TypeToken<GetEMSContactDataResponse> {
    ContactResponseType() {
    }
}
