/*
 * Passes its fixed grade to the adapter's grade click listener when the row is tapped.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import android.view.View;

import vn.com.cyretro.qlthoperate.enties.InfoGrade;

/**
 * Class xử lý bắt sự kiện click vào item khối học
 */
final class GradeItemClickListener implements View.OnClickListener {

    final GradeFilterAdapter.OnGradeClickListener listener;
    final InfoGrade grade;
    @Override
    public void onClick(View view) {
        // The listener is null when none was set before binding, and the tap is then dropped.
        if (listener != null) {
            listener.onGradeClick(grade);
        }
    }
    GradeItemClickListener(GradeFilterAdapter.OnGradeClickListener listener, InfoGrade grade) {
        this.listener = listener;
        this.grade = grade;
    }
}
