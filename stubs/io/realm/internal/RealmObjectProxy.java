// Stand-in for io.realm.internal.RealmObjectProxy (realm-android-library 10.x), the interface of Realm's generated
// managed subclasses. The in-memory Realm makes no such subclasses, so no object implements it.
package io.realm.internal;

/**
 * It lacks the library's realmGet$proxyState method.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
