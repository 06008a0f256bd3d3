/*
 * Data holder for a class with its id and name, a select flag, a homeroom-teacher flag and the
 * school level. Its four constructors each fill a different subset of fields, and any field not
 * passed keeps its default of 0, false or null.
 */
package vn.com.cyretro.qlthoperate.enties;

public class ClassPreSchool {
    private int ClassID;             // - Integer            - ID lớp học
    private String ClassName;        // - String             - Tên lớp học
    /**
     * Selection state for a list item, kept apart from the class data; the two-argument and
     * no-argument constructors leave it false.
     */
    private boolean select;           //  - boolean               - check select item
    private boolean IsHomeRoomTeacher;    //Bool - Xác nhận có là giáo viên chủ nhiệm lớp hay không
    private int SchoolLevel;          //Cấp học của trường trực thuộc lớp học

    public ClassPreSchool(int classID, String className, boolean isHomeRoomTeacher, int schoolLevel, boolean select) {
        ClassID = classID;
        ClassName = className;
        IsHomeRoomTeacher = isHomeRoomTeacher;
        SchoolLevel = schoolLevel;
        this.select = select;
    }

    /**
     * Leaves IsHomeRoomTeacher false and SchoolLevel 0.
     */
    public ClassPreSchool(int classID, String className, boolean select) {
        ClassID = classID;
        ClassName = className;
        this.select = select;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Takes only the id and name; select, IsHomeRoomTeacher and SchoolLevel keep their defaults.
     */
    public ClassPreSchool(int classID, String className) {
        ClassID = classID;
        ClassName = className;
    }

    public boolean isHomeRoomTeacher() {
        return IsHomeRoomTeacher;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public ClassPreSchool() {
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setHomeRoomTeacher(boolean homeRoomTeacher) {
        IsHomeRoomTeacher = homeRoomTeacher;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}
