/*
 * Realm-persisted entry for one group within an activity plan, holding a group title, text content
 * and two integer codes, type and activityType.
 */
package vn.com.cyretro.qlthoperate.enties;

import io.realm.RealmObject;

public class ActivityPlanByGroup extends RealmObject {
    private String titleGroup;
    private String content;
    private int type;

    public String getTitleGroup() {
        return titleGroup;
    }

    public int getType() {
        return type;
    }

    public void setTitleGroup(String titleGroup) {
        this.titleGroup = titleGroup;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the first accessors but stored like the other fields; the four-argument
     * constructor sets it and the no-argument one leaves it 0.
     */
    private int activityType;
    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * No-argument constructor, which Realm needs; all fields start null or 0.
     */
    public ActivityPlanByGroup() {
    }

    public ActivityPlanByGroup(String titleGroup, String content, int type, int activityType) {
        this.titleGroup = titleGroup;
        this.content = content;
        this.type = type;
        this.activityType = activityType;
    }

}
