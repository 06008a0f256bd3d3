/*
 * Pairs an int LearningTime with a list of SessionSubject entries. The list is null until set and
 * is returned without copying.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import java.util.List;

public class TimeTable {

    private int LearningTime;
    private List<SessionSubject> TimeTableData;

    public int getLearningTime() {
        return LearningTime;
    }

    public List<SessionSubject> getTimeTableData() {
        return TimeTableData;
    }

    public void setLearningTime(int learningTime) {
        LearningTime = learningTime;
    }

    public void setTimeTableData(List<SessionSubject> timeTableData) {
        TimeTableData = timeTableData;
    }
}
