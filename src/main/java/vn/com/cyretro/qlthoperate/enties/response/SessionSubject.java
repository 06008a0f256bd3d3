/*
 * One timetable entry holding type, time, date, section, names and class-room type, with no logic
 * beyond accessors. SubjectName is reached through two getter and setter pairs, so both names read
 * and write the same value.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class SessionSubject {
    /**
     * Type, Time, Section and ClassRoomType are ints, so an unset value reads 0.
     */
    private int Type;
    private int Time;

    /**
     * Kept as a raw String. No parsing or format check happens here.
     */
    private String Date;
    private int Section;
    private String TimeName;
    private String FullName;
    private String SubjectName;
    private int ClassRoomType;

    public int getClassRoomType() {
        return ClassRoomType;
    }

    public String getDate() {
        return Date;
    }

    public String getFullName() {
        return FullName;
    }

    public int getSection() {
        return Section;
    }

    // Alias of getSubjectName()
    public String getSubject() {
        return SubjectName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public int getTime() {
        return Time;
    }

    public String getTimeName() {
        return TimeName;
    }

    public int getType() {
        return Type;
    }

    public void setClassRoomType(int classRoomType) {
        ClassRoomType = classRoomType;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setSection(int section) {
        Section = section;
    }

    // Alias of setSubjectName(String)
    public void setSubject(String subject) {
        // Writes the same field as setSubjectName, so the last call wins. For example,
        // setSubject("A") followed by setSubjectName("B") leaves getSubject() returning "B".
        SubjectName = subject;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTime(int time) {
        Time = time;
    }

    public void setTimeName(String timeName) {
        TimeName = timeName;
    }

    public void setType(int type) {
        Type = type;
    }
}
