// Stand-in for the accessor interface that Realm's annotation processor generates for
// vn.com.cyretro.qlthoperate.enties.dailyactivities.ActiveAndCommentDay (the entity is written in that generated form;
// the list is raw, as the entity declares it).
package io.realm;

public interface vn_com_cyretro_qlthoperate_enties_dailyactivities_ActiveAndCommentDayRealmProxyInterface {
    java.util.Date realmGet$date();

    void realmSet$date(java.util.Date value);

    String realmGet$dateId();

    void realmSet$dateId(String value);

    RealmList realmGet$planByGroups();

    void realmSet$planByGroups(RealmList value);
}
