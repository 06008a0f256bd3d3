/*
 * Reads, writes and deletes locally stored menu days and activity plans in the default Realm
 * database, behind one shared instance. Each method opens its own Realm, does its work and closes
 * it in a finally block, so no Realm handle outlives a call. Failures go to
 * MISACommon.handleException instead of being thrown, so callers get an empty list or a silent
 * no-op rather than an error.
 */
package app.data.realm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ActivityPlan;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class RealmController {
    private static RealmController instance;

    /**
     * Created on first call; later calls return the same object. The class holds no other state,
     * so the instance serves only as an access point.
     */
    public static RealmController getInstance() {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    /**
     * Opens the default Realm, runs a transaction with an empty body and closes it again. An
     * exception from the transaction is handled, and the Realm is still closed.
     */
    public void refresh() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        } finally {
            realm.close();
        }
    }

    /**
     * Removes every ActivityPlan object in one transaction. The outer try also catches a failure
     * to open the Realm, which the inner finally cannot cover because realm is not yet assigned at
     * that point.
     */
    public void deleteActivityPlans() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Errors from the delete are handled inside the transaction body, so
                        // executeTransaction returns normally and commits instead of cancelling.
                        try {
                            realm.delete(ActivityPlan.class);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteSchoolfeeDB");
        }

    }

    /**
     * Same steps as deleteActivityPlans, applied to every MenuDay object.
     */
    public void deleteMenuDays() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(MenuDay.class);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteSchoolfeeDB");
        }

    }

    /**
     * Returns an empty list, never null, when nothing is stored or when reading fails.
     */
    public List<MenuDay> getMenuDays() {
        List<MenuDay> menuDays = new ArrayList<MenuDay>();
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                RealmResults<MenuDay> realmResults = realm.where(MenuDay.class).findAll();
                if (realmResults != null && realmResults.size() > 0) {
                    // copyFromRealm makes unmanaged copies, which stay readable after the Realm is
                    // closed below; the managed results would not.
                    menuDays = realm.copyFromRealm(realmResults);
                }
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController getSchoolFeeFromDB");
        }

        return menuDays;
    }

    /**
     * Does nothing for a null or empty list.
     */
    public void saveMenuDays(List<MenuDay> menuDays) {
        try {
            if (menuDays != null && menuDays.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    for (MenuDay menuDay : menuDays) {
                        // Each item gets its own transaction. If one copy fails, the items before
                        // it stay saved, the loop stops at the failing one, and the exception is
                        // handled below.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealm(menuDay);
                            }
                        });
                    }
                } finally {
                    realm.close();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveMenuDay");
        }

    }
}
