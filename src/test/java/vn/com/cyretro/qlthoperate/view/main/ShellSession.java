package vn.com.cyretro.qlthoperate.view.main;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.LoginParameter;
import vn.com.cyretro.qlthoperate.enties.response.LoginData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Test support: a login on the backend stand-in that leaves the cache as the login screen leaves
 * it, waiting for the app's background calls, and the text of the app's banner.
 */
public final class ShellSession {
    public static final String PRINCIPAL = "hieutruong.thhn";
    public static final String PRINCIPAL_SCHOOL = "TH-HN-01";
    public static final String DEPARTMENT = "chuyenvien.sgdhn";
    public static final String DEPARTMENT_CODE = "SGD-HN";
    public static final String PASSWORD = "School@123";

    static {
        backend.BackendServer.startLocal();
    }

    private ShellSession() {
    }

    public static void loginPrincipal() {
        login(PRINCIPAL_SCHOOL, PRINCIPAL, PASSWORD, CommonEnum.LoginType.Principal.getValue());
    }

    public static void loginDepartment() {
        login(DEPARTMENT_CODE, DEPARTMENT, PASSWORD, CommonEnum.LoginType.DepartmentOfEducation.getValue());
    }

    /** Logs in through the app's API and stores what LoginPrincipalPresenterImpl stores. */
    public static LoginData login(String companyCode, String user, String password, int typeLogin) {
        MISACache.getInstance().putIntValue("TypeLogin", typeLogin);
        LoginParameter param = new LoginParameter();
        param.setCompanyCode(companyCode);
        param.setUserName(user);
        param.setPassword(password);
        ServiceResult result = NetworkApiImpl.getInstance().login(param).blockingFirst();
        if (!result.isStatus()) {
            throw new AssertionError("login refused: " + result.getMessage());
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
        if (account != null) {
            MISACommon.saveTeacherLinkAcount(account);
            cache.putStringValue("COMPANY_CODE", account.getCompanyCode());
        }
        cache.putBooleanValue("IS_LOGIN", true);
        return data;
    }

    /** Text of the banner (the Alerter stand-in) the activity shows, or null. */
    public static String bannerText(android.app.Activity activity) {
        android.view.View banner = activity.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.Alert");
        if (banner == null) {
            return null;
        }
        StringBuilder all = new StringBuilder();
        collectTexts(banner, all);
        return all.toString();
    }

    private static void collectTexts(android.view.View view, StringBuilder all) {
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            all.append(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background calls answer meanwhile). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }
}
