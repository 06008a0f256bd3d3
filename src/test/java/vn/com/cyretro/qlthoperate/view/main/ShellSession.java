package vn.com.cyretro.qlthoperate.view.main;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.param.LoginParameter;
import vn.com.cyretro.qlthoperate.enties.response.LoginData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Test support for the screens: a login on the backend stand-in that leaves the cache as the login
 * and main screens leave it, waiting for the app's background calls, and the texts a screen shows.
 */
public final class ShellSession {
    public static final String PRINCIPAL = "hieutruong.thhn";
    public static final String PRINCIPAL_SCHOOL = "TH-HN-01";
    public static final String DEPARTMENT = "chuyenvien.sgdhn";
    public static final String DEPARTMENT_CODE = "SGD-HN";
    public static final String PASSWORD = "School@123";
    /** TypeLogin the login screen stores: a school (principal) or the department of education. */
    public static final int PRINCIPAL_LOGIN = CommonEnum.LoginType.Principal.getValue();
    public static final int DEPARTMENT_LOGIN = CommonEnum.LoginType.DepartmentOfEducation.getValue();

    static {
        backend.BackendServer.startLocal();
    }

    private ShellSession() {
    }

    public static void loginPrincipal() {
        login(PRINCIPAL_SCHOOL, PRINCIPAL, PASSWORD, PRINCIPAL_LOGIN);
    }

    public static void loginDepartment() {
        login(DEPARTMENT_CODE, DEPARTMENT, PASSWORD, DEPARTMENT_LOGIN);
    }

    /**
     * Logs in through the app's API and stores what LoginPrincipalPresenterImpl stores, and the
     * learning days of the week, which the main screen keeps after a login.
     */
    public static TeacherLinkAcount login(String companyCode, String user, String password, int typeLogin) {
        MISACache.getInstance().putIntValue("TypeLogin", typeLogin);
        LoginParameter param = new LoginParameter();
        param.setCompanyCode(companyCode);
        param.setUserName(user);
        param.setPassword(password);
        ServiceResult result = NetworkApiImpl.getInstance().login(param).blockingFirst();
        if (!result.isStatus()) {
            throw new AssertionError("login of " + user + " refused: " + result.getMessage());
        }
        LoginData data = GsonHelper.getGson().fromJson(result.getData(), LoginData.class);
        MISACache cache = MISACache.getInstance();
        cache.putStringValue("USER_NAME", user);
        cache.putStringValue("PASSWORD", password);
        cache.putIntValue("KEY_STATUS_ACCOUNT", data.getAccountStatus());
        cache.putStringValue("KEY_SISAPID", data.getUserID());
        TeacherLinkAcount account = data.getTeacherLinkAcount();
        cache.putStringValue("Name_Teacher", account != null && account.getFullName() != null ? account.getFullName() : user);
        cache.putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        cache.putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        cache.putBooleanValue("IS_LOGIN", true);
        if (account != null) {
            MISACommon.saveTeacherLinkAcount(account);
            cache.putStringValue("COMPANY_CODE", account.getCompanyCode());
            SchoolYearParameter year = new SchoolYearParameter();
            year.setSchoolYear(account.getSchoolYear());
            ServiceResult holidays = NetworkApiImpl.getInstance().getSchoolYearData(year, account.getCompanyCode()).blockingFirst();
            HolidayBySchoolYearResult days = GsonHelper.getGson().fromJson(holidays.getData(), HolidayBySchoolYearResult.class);
            if (days != null && days.getLearningDay() != null) {
                cache.putStringValue("STUDY_IN_WEEK", days.getLearningDay());
            }
        }
        return account;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** What a pull on a list does: the refresh listener its screen set. */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * Runs the main looper's posted and delayed work and lets the background calls answer until the
     * condition holds; fails naming {@code what} when it does not hold within ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() - end > 0) {
                throw new AssertionError("timed out after 10 s waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out on a phone-sized screen so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /**
     * Texts of the shown TextViews with this id (0: any) under root, in layout order; a list root is
     * laid out first so that its rows are bound.
     */
    public static List<String> texts(View root, int id) {
        if (root instanceof RecyclerView) {
            laidOut((RecyclerView) root);
        }
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((id == 0 || view.getId() == id) && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** Text of the banner (the Alerter stand-in) the activity shows, or null. */
    public static String bannerText(android.app.Activity activity) {
        View banner = activity.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.Alert");
        return banner == null ? null : String.join("", texts(banner, 0));
    }

    /** The first shown fragment of that class, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
