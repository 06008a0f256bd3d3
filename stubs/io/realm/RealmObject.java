// Stand-in for io.realm.RealmObject (realm-android-library 10.x): the base class of the app's stored entities.
// It carries no fields, so Gson reads and writes the entities exactly as before.
package io.realm;

/**
 * It has none of the library's instance methods, such as isValid or deleteFromRealm.
 */
public abstract class RealmObject {
}
