package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import g.x.c.b_2;
import g.x.d.h_2;

import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;

/*
 * Selects a lecture's time of day (morning/afternoon) for sorting
 * */
final class LectureTimeSelector extends h_2<Integer> implements b_2<Lecture, Integer> {
    /**
     * First sort key in onScheduleSuccess. A null lecture yields a null key.
     */
    public static final LectureTimeSelector INSTANCE = new LectureTimeSelector();

    LectureTimeSelector() {
        super(1);
    }

    @Override
    public final Integer a(Lecture lecture) {
        return lecture != null ? lecture.getTime() : null;
    }
}
