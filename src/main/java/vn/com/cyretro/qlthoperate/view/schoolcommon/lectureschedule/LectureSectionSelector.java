package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import g.x.c.b_2;
import g.x.d.h_2;

import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;

// Selects a lecture's section for sorting
final class LectureSectionSelector extends h_2<Integer> implements b_2<Lecture, Integer> {
    /**
     * Second sort key, ordering lectures that share the same time. A null lecture yields null.
     */
    public static final LectureSectionSelector INSTANCE = new LectureSectionSelector();

    LectureSectionSelector() {
        super(1);
    }

    public final Integer a(Lecture lecture) {
        return lecture != null ? lecture.getSection() : null;
    }
}
