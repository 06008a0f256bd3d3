// Stand-in for io.realm.Realm (realm-android-library 10.x, whose native core cannot load on the JVM): an in-memory
// store, one per configured file, that really saves deep copies of RealmObjects (their RealmObject children go to
// their own classes, as in Realm), finds, deletes and copies them back out. Nothing survives the process.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** path of the configured file -> class -> stored objects */
    private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> store;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, List<RealmObject>> existing = STORES.get(configuration.path);
            if (existing == null) {
                existing = new HashMap<>();
                STORES.put(configuration.path, existing);
            }
            store = existing;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Every call builds a new instance over the shared store; Realm hands out one counted
        // instance per thread and checks the thread on later use, which this stub never does.
        return new Realm(defaultConfiguration);
    }

    /** Runs the transaction; when it throws, the store goes back to what it held before and the error is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (store) {
            Map<Class<?>, List<RealmObject>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : store.entrySet()) {
                before.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (Throwable e) {
                store.clear();
                store.putAll(before);
                throw e;
            } finally {
                inTransaction = false;
            }
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        synchronized (store) {
            @SuppressWarnings("unchecked")
            E stored = (E) copy(object, true);
            return stored;
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Unmanaged deep copies, which the caller may change freely. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        // Any object is copied, managed or not; Realm throws IllegalArgumentException for an
        // object it does not manage.
        synchronized (store) {
            for (E object : realmObjects) {
                @SuppressWarnings("unchecked")
                E copy = (E) copy(object, false);
                copies.add(copy);
            }
        }
        return copies;
    }

    /** The store stays in memory for the next instance: nothing to release. */
    public void close() {
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> stored(Class<E> clazz) {
        synchronized (store) {
            List<RealmObject> table = store.get(clazz);
            // A snapshot of the table; Realm's query results stay live and follow later writes.
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Deep copy of a stored value; with manage, every RealmObject copied is stored under its own class. */
    private Object copy(Object value, boolean manage) {
        if (value instanceof RealmObject) {
            try {
                Constructor<?> constructor = value.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                RealmObject target = (RealmObject) constructor.newInstance();
                for (Class<?> c = value.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                            continue;
                        }
                        field.setAccessible(true);
                        field.set(target, copy(field.get(value), manage));
                    }
                }
                if (manage) {
                    List<RealmObject> table = store.get(target.getClass());
                    if (table == null) {
                        table = new ArrayList<>();
                        store.put(target.getClass(), table);
                    }
                    table.add(target);
                }
                return target;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not copy " + value.getClass().getName(), e);
            }
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copy(element, manage));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }
}
