package app.ui.scale;

import b.c.b.x.c_2;

public final class SchoolScaleItem {

    @c_2("OrganizationName")
    private String organizationName;
    @c_2("Result")
    private Float result = 0.0f;

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final Float getResult() {
        return this.result;
    }
}
