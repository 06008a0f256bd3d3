/*
 * Kotlin one-argument function object returning a lecture's time value, the first sort key for the
 * schedule screen, which treats 1 as morning and higher values as afternoon.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;

/*
 * Selects a lecture's time of day (morning/afternoon) for sorting
 * */
final class LectureTimeSelector extends Lambda<Integer> implements Function1<Lecture, Integer> {
    public static final LectureTimeSelector INSTANCE = new LectureTimeSelector();

    LectureTimeSelector() {
        super(1);
    }

    @Override
    public final Integer invoke(Lecture lecture) {
        // A null lecture yields null, which compareBy places before any non-null time.
        return lecture != null ? lecture.getTime() : null;
    }
}
