/*
 * Joins the two ServiceResult values that Observable.zip emits into one Pair, with the grade
 * result first and the subject result second, so one observer can handle both responses. It keeps
 * no state, so the single shared INSTANCE can serve every zip. A null argument makes the Kotlin
 * check throw NullPointerException.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;

final class GradeSubjectZipper<T1, T2, R> implements BiFunction<ServiceResult, ServiceResult, Pair<? extends ServiceResult, ? extends ServiceResult>> {
    public static final GradeSubjectZipper<?, ?, ?> INSTANCE = new GradeSubjectZipper<>();

    @Override
    public final Pair<ServiceResult, ServiceResult> apply(ServiceResult gradeData, ServiceResult subjectData) {
        Intrinsics.checkNotNullParameter(gradeData, "gradeData");
        Intrinsics.checkNotNullParameter(subjectData, "subjectData");
        return new Pair<>(gradeData, subjectData);
    }
}
