// Stand-in for io.realm.RealmResults (realm-android-library 10.x): the objects a RealmQuery found, as a list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This list can be changed, unlike the library's, whose add throws.
 */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> found) {
        super(found);
    }
}
