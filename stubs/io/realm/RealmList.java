// Stand-in for io.realm.RealmList (realm-android-library 10.x). An unmanaged RealmList is a plain list; the
// in-memory Realm stores copies of it with their parent.
package io.realm;

import java.util.ArrayList;

/**
 * The library's RealmList extends AbstractList, not ArrayList.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
