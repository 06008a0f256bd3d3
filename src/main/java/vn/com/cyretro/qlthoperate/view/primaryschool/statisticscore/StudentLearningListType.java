/*
 * Gson type token that keeps the full type List<StudentInLearning>, so fromJson can parse the
 * student rows as typed objects.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.StudentInLearning;

public final class StudentLearningListType extends TypeToken<List<StudentInLearning>> {
    StudentLearningListType() {
    }
}
