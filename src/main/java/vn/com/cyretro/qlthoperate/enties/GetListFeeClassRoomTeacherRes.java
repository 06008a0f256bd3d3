/*
 * Wraps a list of ClassPreSchool items as a plain response holder; the list is stored by reference
 * and stays null when the no-argument constructor is used.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class GetListFeeClassRoomTeacherRes {
    private List<ClassPreSchool> ListClass;

    public GetListFeeClassRoomTeacherRes(List<ClassPreSchool> listClass) {
        ListClass = listClass;
    }

    public List<ClassPreSchool> getListClass() {
        return ListClass;
    }

    public void setListClass(List<ClassPreSchool> listClass) {
        ListClass = listClass;
    }
    public GetListFeeClassRoomTeacherRes() {

    }
}
