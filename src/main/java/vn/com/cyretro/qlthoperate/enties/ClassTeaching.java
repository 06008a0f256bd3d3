/*
 * Mutable class record with an id, a name, a homeroom-teacher flag and a school level. Only the
 * implicit default constructor exists, so each field starts at 0, false or null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

public class ClassTeaching
{

    private int ClassID;
    private String ClassName;
    private boolean IsHomeRoomTeacher;
    private int SchoolLevel;

    public int getClassID()
    {
        return ClassID;
    }

    public String getClassName()
    {
        return ClassName;
    }

    public int getSchoolLevel()
    {
        return SchoolLevel;
    }

    /**
     * The accessor pair is isHomeRoomTeacher and setHomeRoomTeacher, although the field is named
     * IsHomeRoomTeacher.
     */
    public boolean isHomeRoomTeacher()
    {
        return IsHomeRoomTeacher;
    }

    public void setClassID(int classID)
    {
        ClassID = classID;
    }

    public void setClassName(String className)
    {
        ClassName = className;
    }

    public void setHomeRoomTeacher(boolean homeRoomTeacher)
    {
        IsHomeRoomTeacher = homeRoomTeacher;
    }

    public void setSchoolLevel(int schoolLevel)
    {
        SchoolLevel = schoolLevel;
    }
}
