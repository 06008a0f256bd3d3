package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.InfoGrade;

// Gson type token for a list of grades
public final class GradeListType extends TypeToken<List<? extends InfoGrade>> {
    /**
     * Only created inside this package; the presenter makes a fresh instance per parse.
     */
    GradeListType() {
    }
}
