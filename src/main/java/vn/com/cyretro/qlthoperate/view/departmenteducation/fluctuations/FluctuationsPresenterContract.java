/*
 * Presenter calls for the fluctuations screen: each sends one request built from param and answers
 * through callbacks, success with the parsed entity and error with no details.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.FluctuationsDepartment;
import vn.com.cyretro.qlthoperate.enties.GetDataEMSRequestDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetSchoolYearEMSDefaultParam;
import vn.com.cyretro.qlthoperate.enties.SchoolYearDepartment;

public interface FluctuationsPresenterContract extends IPresenter {
    void loadRequestDetail(@NotNull GetDataEMSRequestDetailParam param, @NotNull Function1<? super FluctuationsDepartment, Unit> success , @NotNull Function0<Unit> error);
    /**
     * The super wildcards let callers pass a function that accepts SchoolYearDepartment or any
     * supertype of it.
     */
    void loadSchoolYearDefault(@NotNull GetSchoolYearEMSDefaultParam param, @NotNull Function1<? super SchoolYearDepartment, Unit> success , @NotNull Function0<Unit> error);
}
