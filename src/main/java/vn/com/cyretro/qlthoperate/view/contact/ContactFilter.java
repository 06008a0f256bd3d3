/*
 * Immutable value with an optional type, name and school level, used as one contact filter option.
 * Equality and hashing cover all three fields and treat null as an ordinary value, so two filters
 * built from the same values match.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFilter {
    private final Integer type;

    private final String name;

    private final Integer schoolLevel;



    public final String getName() {
        return this.name;
    }


    public final Integer getSchoolLevel() {
        return this.schoolLevel;
    }


    public final Integer getType() {
        return this.type;
    }


    public ContactFilter(Integer type, String name, Integer schoolLevel) {
        this.type = type;
        this.name = name;
        this.schoolLevel = schoolLevel;
    }


    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise only another ContactFilter whose three fields
        // are each null-safely equal matches.
        if (this != o) {
            if (o instanceof ContactFilter) {
                ContactFilter other = (ContactFilter) o;
                if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.schoolLevel, other.schoolLevel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer type = this.type;
        // Each null field contributes 0, e.g. type=1, name=null, schoolLevel=2 gives (1*31+0)*31+2
        // = 963.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Integer schoolLevel = this.schoolLevel;
        return result + (schoolLevel != null ? schoolLevel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContactFilter(type=" + this.type + ", name=" + this.name + ", schoolLevel=" + this.schoolLevel + ")";
    }

}
