/*
 * Realm-persisted record of one date's activity plan, holding the date, a string date id and a
 * Realm list of per-group plan entries.
 */
package vn.com.cyretro.qlthoperate.enties;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class ActivityPlan extends RealmObject {
    private Date date;
    /**
     * Neither constructor sets it, so it stays null until setDateId is called.
     */
    private String dateId;
    private RealmList<ActivityPlanByGroup> planByGroups;

    public ActivityPlan(RealmList<ActivityPlanByGroup> planByGroups,Date date) {
        this.planByGroups = planByGroups;
        this.date=date;
    }

    public Date getDate() {
        return date;
    }

    public String getDateId() {
        return dateId;
    }

    public RealmList<ActivityPlanByGroup> getPlanByGroups() {
        return planByGroups;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setPlanByGroups(RealmList<ActivityPlanByGroup> planByGroups) {
        this.planByGroups = planByGroups;
    }

    /**
     * Public no-argument constructor, which Realm needs in order to create managed instances.
     */
    public ActivityPlan() {
    }
}
