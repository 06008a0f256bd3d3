/*
 * Wraps a list of DayPlanData under the MNWeekPlan name; the setter stores the given list
 * reference as is, with no copy or null check.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.menu.DayPlanData;

public class WeekPlan {

    private List<DayPlanData> MNWeekPlan;

    public List<DayPlanData> getMNWeekPlan() {
        return MNWeekPlan;
    }

    public void setMNWeekPlan(List<DayPlanData> MNWeekPlan) {
        this.MNWeekPlan = MNWeekPlan;
    }

}
