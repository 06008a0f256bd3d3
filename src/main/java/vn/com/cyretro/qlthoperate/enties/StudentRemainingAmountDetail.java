/*
 * Pairs a list of StudentSchoolfee entries with a list of CommonSchoolfee entries. The class has
 * only the implicit no-argument constructor, so both lists are null until their setters run.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class StudentRemainingAmountDetail {
    private List<StudentSchoolfee> ListStudentNotPaid;
    /**
     * This field has the same name as the class; the getter and setter reach it explicitly as
     * this.StudentRemainingAmountDetail.
     */
    private List<CommonSchoolfee> StudentRemainingAmountDetail;

    public List<StudentSchoolfee> getListStudentNotPaid() {
        return this.ListStudentNotPaid;
    }

    public List<CommonSchoolfee> getStudentRemainingAmountDetail() {
        return this.StudentRemainingAmountDetail;
    }

    public void setListStudentNotPaid(List<StudentSchoolfee> listStudentNotPaid) {
        this.ListStudentNotPaid = listStudentNotPaid;
    }

    public void setStudentRemainingAmountDetail(List<CommonSchoolfee> studentRemainingAmountDetail) {
        this.StudentRemainingAmountDetail = studentRemainingAmountDetail;
    }
}
