package vn.com.cyretro.qlthoperate.view.schoolcommon;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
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
 * Signs a principal in against the backend stand-in through the app's NetworkApiImpl and leaves
 * the cache as the login screen leaves it for a principal (TypeLogin, tokens, account with its
 * SCHOOL_LEVEL, COMPANY_CODE, user name and password).
 */
public final class PrincipalSession {

    public static final String PASSWORD = "School@123";

    private PrincipalSession() {
    }

    public static TeacherLinkAcount login(String companyCode, String userName) {
        backend.BackendServer.startLocal();
        MISACache.getInstance().putIntValue("TypeLogin", CommonEnum.LoginType.Principal.getValue());
        LoginParameter param = new LoginParameter();
        param.setCompanyCode(companyCode);
        param.setUserName(userName);
        param.setPassword(PASSWORD);
        ServiceResult result = NetworkApiImpl.getInstance().login(param).blockingFirst();
        if (!result.isStatus()) {
            throw new AssertionError("login of " + userName + ": " + result.getMessage());
        }
        LoginData loginData = GsonHelper.getGson().fromJson(result.getData(), LoginData.class);
        MISACache.getInstance().putStringValue("USER_NAME", userName);
        MISACache.getInstance().putStringValue("PASSWORD", PASSWORD);
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", loginData.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", loginData.getToken().getAccessToken());
        TeacherLinkAcount account = loginData.getTeacherLinkAcount();
        MISACommon.saveTeacherLinkAcount(account);
        MISACache.getInstance().putStringValue("COMPANY_CODE", account.getCompanyCode());
        // set by the login screen when it opens the principal screen
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        return account;
    }

    /**
     * Runs the main looper until the condition holds (requests run on Schedulers.io()), at most
     * ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Texts of every TextView with this id under root, in layout order (visible rows of lists). */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    /** Every text shown under root (e.g. an activity's decor view, where the Alerter banner goes). */
    public static List<String> texts(View root) {
        return texts(root, 0);
    }

    private static void collect(View view, int id, List<String> texts) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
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
