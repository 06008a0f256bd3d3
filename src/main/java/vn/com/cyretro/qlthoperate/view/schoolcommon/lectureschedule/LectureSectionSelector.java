/*
 * Kotlin one-argument function object returning a lecture's section, used as the second key, after
 * LectureTimeSelector, when the schedule screen sorts lectures; a null lecture gives a null key.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;

// Selects a lecture's section for sorting
final class LectureSectionSelector extends Lambda<Integer> implements Function1<Lecture, Integer> {
    /**
     * One shared instance, passed to compareBy by the activity.
     */
    public static final LectureSectionSelector INSTANCE = new LectureSectionSelector();

    LectureSectionSelector() {
        super(1);
    }

    public final Integer invoke(Lecture lecture) {
        return lecture != null ? lecture.getSection() : null;
    }
}
