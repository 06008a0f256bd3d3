/*
 * Carries one student's id, name, float score and the evaluaMethod integer through final getters
 * and setters.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

public final class ItemScoreStudent {
    private String idStudent;
    private String nameStudent;
    /**
     * Defaults to 0.0f, so an unset score reads the same as a score of zero.
     */
    private float score;

    /**
     * Any int is accepted; no code here checks its value.
     */
    private int evaluaMethod;

    public final int getEvaluaMethod() {
        return this.evaluaMethod;
    }

    public final String getIdStudent() {
        return this.idStudent;
    }

    public final String getNameStudent() {
        return this.nameStudent;
    }

    public final float getScore() {
        return this.score;
    }

    public final void setEvaluaMethod(int evaluaMethod) {
        this.evaluaMethod = evaluaMethod;
    }

    public final void setIdStudent(String idStudent) {
        this.idStudent = idStudent;
    }

    public final void setNameStudent(String nameStudent) {
        this.nameStudent = nameStudent;
    }

    public final void setScore(float score) {
        this.score = score;
    }
}
