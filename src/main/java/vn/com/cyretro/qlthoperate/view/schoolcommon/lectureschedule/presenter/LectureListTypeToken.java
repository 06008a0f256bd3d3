package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;

// Carries the generic type for Gson deserialization.
public final class LectureListTypeToken extends TypeToken<List<Lecture>> {
    /**
     * Package-private, so only this presenter package creates it.
     */
    LectureListTypeToken() {
    }
}
