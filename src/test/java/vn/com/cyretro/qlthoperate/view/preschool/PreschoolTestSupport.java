package vn.com.cyretro.qlthoperate.view.preschool;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.param.LoginParameter;
import vn.com.cyretro.qlthoperate.enties.response.LoginData;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/** Preschool and department screens against the backend stand-in on 127.0.0.1. */
public final class PreschoolTestSupport {
    /** TypeLogin the login screen stores: a school (principal) or the department of education. */
    public static final int PRINCIPAL = 3;
    public static final int DEPARTMENT = 1;

    private PreschoolTestSupport() {
    }

    /**
     * Logs in at the stand-in through the app's gateway and keeps what the login screen keeps
     * (tokens, linked account, company code, login type), as after a login.
     */
    public static TeacherLinkAcount loginAs(String companyCode, String userName, int typeLogin) {
        backend.BackendServer.startLocal();
        LoginParameter param = new LoginParameter();
        param.setCompanyCode(companyCode);
        param.setUserName(userName);
        param.setPassword("School@123");
        ServiceResult result = NetworkApiImpl.getInstance().login(param).blockingFirst();
        LoginData data = GsonHelper.getGson().fromJson(result.getData(), LoginData.class);
        MISACache cache = MISACache.getInstance();
        cache.putIntValue("TypeLogin", typeLogin);
        cache.putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        cache.putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
        cache.putStringValue("COMPANY_CODE", data.getTeacherLinkAcount().getCompanyCode());
        cache.putBooleanValue("IS_LOGIN", true);
        // the learning days of the week, which the main screen keeps after a login
        SchoolYearParameter year = new SchoolYearParameter();
        year.setSchoolYear(data.getTeacherLinkAcount().getSchoolYear());
        ServiceResult holidays = NetworkApiImpl.getInstance().getSchoolYearData(year, data.getTeacherLinkAcount().getCompanyCode()).blockingFirst();
        HolidayBySchoolYearResult days = GsonHelper.getGson().fromJson(holidays.getData(), HolidayBySchoolYearResult.class);
        if (days != null && days.getLearningDay() != null) {
            cache.putStringValue("STUDY_IN_WEEK", days.getLearningDay());
        }
        return data.getTeacherLinkAcount();
    }

    /** Runs posted work and lets the Rx io threads answer until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lays the list out on a phone-sized screen so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The texts of the views with this id in the list's bound rows, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Opens the spinner's drop-down and taps the row titled {@code row}, as a user does. */
    public static void pick(MISASpinner<?> spinner, String row) {
        spinner.performClick();
        shadowOf(getMainLooper()).idle();
        PopupWindow popup = spinner.getPopupWindow();
        RecyclerView list = laidOut(popup.getContentView().findViewById(R.id.rcvContent));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvContent);
            if (title != null && row.contentEquals(title.getText())) {
                list.getChildAt(i).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row '" + row + "' in the drop-down");
    }
}
