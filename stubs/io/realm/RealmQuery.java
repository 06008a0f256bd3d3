// Stand-in for io.realm.RealmQuery (realm-android-library 10.x): a query over one stored class of the in-memory Realm.
package io.realm;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Every stored object of the class, in the order they were stored. */
    public RealmResults<E> findAll() {
        // This gives a copied snapshot, not the library's live, auto-updating results.
        return new RealmResults<>(realm.stored(clazz));
    }
}
