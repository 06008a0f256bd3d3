/*
 * Data holder for a chart of educational results: student counts for four result levels, a
 * has-data flag, a list of students who did not complete, a total count, and the grade filter
 * options with the chosen one. Each constructor fills a different subset of the counts. Nothing
 * here works out totalStudent or isHaveData from the counts, so callers must set them.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class ChartEvaluateEducationalResultsPrincipal {
    private int studentExcellent;//thành tích xuất sắc
    private int studentDoneGood;// hoàn thành tốt
    private int studentDone;// đãhoàn thành
    private int studentNotDone;//notCompleted
    /**
     * Defaults to false; only setHaveData changes it, and no constructor sets it.
     */
    private boolean isHaveData;
    private List<StudentProgramStudy> listStudentNotComplete;//notCompleted
    /**
     * Explicitly 0, the same as the default, and not derived from the four counts. Counts of 3, 5,
     * 2 and 1 still leave it 0 until setTotalStudent(11) is called.
     */
    private int totalStudent=0;

    public ChartEvaluateEducationalResultsPrincipal(int studentExcellent, int studentDoneGood, int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentExcellent = studentExcellent;
        this.studentDoneGood = studentDoneGood;
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }
    /**
     * Two-count form for a done versus not-done split; studentExcellent and studentDoneGood stay 0
     * and the list stays null.
     */
    public ChartEvaluateEducationalResultsPrincipal(int studentDone, int studentNotDone) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
    }
    /**
     * Like the two-count form, but it also keeps the caller's not-complete list reference.
     */
    public ChartEvaluateEducationalResultsPrincipal(int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public ChartEvaluateEducationalResultsPrincipal() {
    }

    /**
     * Keeps the chosen grade filter between uses of the selector; nothing here checks that it is
     * an entry of filterGrade.
     */
    private ItemFilter selectFilterGrade;// lưu lại trạng thái của spin
    private List<ItemFilter> filterGrade;

    public List<StudentProgramStudy> getListStudentNotComplete() {
        return listStudentNotComplete;
    }

    public void setListStudentNotComplete(List<StudentProgramStudy> listStudentNotComplete) {
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public int getStudentDone() {
        return studentDone;
    }

    public int getStudentDoneGood() {
        return studentDoneGood;
    }

    public int getStudentExcellent() {
        return studentExcellent;
    }

    public int getStudentNotDone() {
        return studentNotDone;
    }

    public void setStudentDone(int studentDone) {
        this.studentDone = studentDone;
    }

    public void setStudentDoneGood(int studentDoneGood) {
        this.studentDoneGood = studentDoneGood;
    }

    public void setStudentExcellent(int studentExcellent) {
        this.studentExcellent = studentExcellent;
    }

    public void setStudentNotDone(int studentNotDone) {
        this.studentNotDone = studentNotDone;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    public List<ItemFilter> getFilterGrade() {
        return filterGrade;
    }

    public void setFilterGrade(List<ItemFilter> filterGrade) {
        this.filterGrade = filterGrade;
    }

    public ItemFilter getSelectFilterGrade() {
        return selectFilterGrade;
    }

    public void setSelectFilterGrade(ItemFilter selectFilterGrade) {
        this.selectFilterGrade = selectFilterGrade;
    }
}
