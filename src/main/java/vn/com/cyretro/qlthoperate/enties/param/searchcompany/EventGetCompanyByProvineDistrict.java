/*
 * Wraps one School value so it can be passed as a single event object. The constructor sets that
 * value and the setter can replace it.
 */
package vn.com.cyretro.qlthoperate.enties.param.searchcompany;

import vn.com.cyretro.qlthoperate.enties.param.School;

public class EventGetCompanyByProvineDistrict {
    /**
     * The response may be null, because neither the constructor nor the setter checks it.
     */
    private School response;

    public EventGetCompanyByProvineDistrict(School response) {
        this.response = response;
    }

    public School getResponse() {
        return response;
    }

    public void setResponse(School response) {
        this.response = response;
    }
}
