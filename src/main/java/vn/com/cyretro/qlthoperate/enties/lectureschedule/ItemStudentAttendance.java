/*
 * Carries a student id and name with an int type value, exposed through final getters and setters.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

public final class ItemStudentAttendance {
    private String idStudent;
    private String nameStudent;
    /**
     * Defaults to 0; the setter accepts any int without checks.
     */
    private int type;

    public final String getIdStudent() {
        return this.idStudent;
    }

    public final String getNameStudent() {
        return this.nameStudent;
    }

    public final int getType() {
        return this.type;
    }

    public final void setIdStudent(String idStudent) {
        this.idStudent = idStudent;
    }

    public final void setNameStudent(String nameStudent) {
        this.nameStudent = nameStudent;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
