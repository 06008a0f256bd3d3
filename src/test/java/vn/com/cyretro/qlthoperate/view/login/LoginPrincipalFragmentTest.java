/*
 * Robolectric tests that drive the principal page of LoginActivity from start to finish. Each test
 * opens the activity through the LoginTestSupport helpers, fills in or leaves empty the province,
 * school, user and password, taps login, and then checks which activity starts next and what the
 * MISACache singleton holds. Which path the login takes depends on the account used: straight to
 * MainActivity, to SecurityUpgradeActivity, to an activation dialog, to ConfirmOTPActivity, or,
 * after repeated wrong passwords, to ForgetPasswordTeacher. Background calls are awaited with
 * ShellSession.waitFor, which idles the main looper until a condition holds or ten seconds pass.
 */
package vn.com.cyretro.qlthoperate.view.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.fillLogin;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.nextStarted;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.open;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.openLogin;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.tapRow;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.typeOtp;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.enties.param.School;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.ForgetPasswordTeacher;
import vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.SearchAdvanceCompanyActivity;
import vn.com.cyretro.qlthoperate.view.login.securityugrade.SecurityUpgradeActivity;

/** The principal login page, the first page of the login host. */
@RunWith(RobolectricTestRunner.class)
public class LoginPrincipalFragmentTest {
    /** Province picked in the location spinner; the school drop-down then lists its schools. */
    private static final String PROVINCE = "Hà Nội";

    @Test
    public void principalLogsInAndOpensMain() throws Exception {
        // fillLogin takes the province, a shorter text from the school's name, the school's full
        // name, the user and the password, in that order; the other login tests call it the same
        // way.
        LoginActivity login = openLogin();
        fillLogin(login, PROVINCE, "Kim Đồng", "Trường Tiểu học Kim Đồng", "hieutruong.thhn", PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();

        // The cache is read only after the next activity has started, so the values checked are
        // the ones the finished login stored.
        Intent next = nextStarted(login);
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", next.getComponent().getClassName());
        MISACache cache = MISACache.getInstance();
        assertTrue(cache.getBooleanValue("IS_LOGIN"));
        assertEquals("TH-HN-01", cache.getStringValue("COMPANY_CODE"));
        // TypeLogin is 3 for this school account and 1 for the department account in the next
        // test; KEY_STATUS_ACCOUNT is 2 here and 1 for the account that is sent to
        // SecurityUpgradeActivity.
        assertEquals(3, cache.getIntValue("TypeLogin", 0));
        assertEquals(2, cache.getIntValue("KEY_STATUS_ACCOUNT", -1));
        assertFalse(MISACommon.isNullOrEmpty(cache.getStringValue("ACCESS_TOKEN")));
        // Only checks that the stored linked account mentions the school code, not its whole
        // content.
        assertTrue(cache.getStringValue("TEACHER_ACCOUNT").contains("TH-HN-01"));
    }

    @Test
    public void departmentLogsInAndOpensMain() throws Exception {
        LoginActivity login = openLogin();
        fillLogin(login, PROVINCE, "Sở Giáo dục", "Sở Giáo dục và Đào tạo Hà Nội", "chuyenvien.sgdhn", PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();

        Intent next = nextStarted(login);
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", next.getComponent().getClassName());
        assertEquals(1, MISACache.getInstance().getIntValue("TypeLogin", 0));
        assertEquals("SGD-HN", MISACache.getInstance().getStringValue("COMPANY_CODE"));
    }

    @Test
    public void localAccountLogsInAndOpensSecurityUpgrade() throws Exception {
        LoginActivity login = openLogin();
        fillLogin(login, PROVINCE, "Kim Đồng", "Trường Tiểu học Kim Đồng", "nangcap.thhn", PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();

        // This account logs in but is routed to SecurityUpgradeActivity, whose phone field arrives
        // already filled with the account's number.
        SecurityUpgradeActivity upgrade = open(SecurityUpgradeActivity.class, nextStarted(login));
        assertEquals(1, MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1));
        assertEquals("0912000077", ((EditText) upgrade.findViewById(R.id.etPhoneNumber)).getText().toString());
    }

    @Test
    public void advancedSearchFillsTheSchoolAndLogsIn() throws Exception {
        LoginActivity login = openLogin();
        // The quick-search button inside the school spinner opens SearchAdvanceCompanyActivity
        // rather than a drop-down.
        login.findViewById(R.id.spinnerSearchCompany).findViewById(R.id.imbSearchQuick).performClick();
        SearchAdvanceCompanyActivity search = open(SearchAdvanceCompanyActivity.class, nextStarted(login));
        EditText name = search.findViewById(R.id.edUnit);
        name.setText("Trường không có");
        // A name with no match must give exactly one NoData row; this proves the list filters on
        // the typed text before the real name narrows it to one School.
        waitFor("the no-data row", () -> search.items.size() == 1 && search.items.get(0) instanceof NoData);
        name.setText("Kim Đồng");
        waitFor("only that school", () -> search.items.size() == 1 && search.items.get(0) instanceof School);
        // tapRow looks up the row whose tvNameSchool shows this text and taps it; this finishes
        // the search screen and hands the school back to the login spinner.
        tapRow(() -> search.findViewById(R.id.rvData), R.id.tvNameSchool, "Trường Tiểu học Kim Đồng");

        assertTrue(search.isFinishing());
        // Because the search already set the school, only the user and password are typed before
        // the login tap.
        assertEquals("Trường Tiểu học Kim Đồng",
                ((MISASpinnerFilterSearchV2<?>) login.findViewById(R.id.spinnerSearchCompany)).getText());
        ((EditText) login.findViewById(R.id.edPhone)).setText("hieutruong.thhn");
        ((EditText) login.findViewById(R.id.edPassword)).setText(PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();

        Intent next = nextStarted(login);
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", next.getComponent().getClassName());
        assertEquals("TH-HN-01", MISACache.getInstance().getStringValue("COMPANY_CODE"));
        assertEquals(3, MISACache.getInstance().getIntValue("TypeLogin", 0));
    }

    @Test
    public void advancedSearchNarrowsThePlacesAndAnEmptyFieldListsThemAllAgain() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.spinnerSearchCompany).findViewById(R.id.imbSearchQuick).performClick();
        SearchAdvanceCompanyActivity search = open(SearchAdvanceCompanyActivity.class, nextStarted(login));
        MISASpinnerFilterSearch<?> place = search.findViewById(R.id.spinnerCompany);
        // a user types once the places have come: the spinner watches its field from then on
        waitFor("the places", () -> held(place) == 6);
        // Advancing the looper clock by 400 ms runs the delayed work the spinner posted after the
        // places arrived; text typed earlier would not be filtered.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        EditText typed = place.findViewById(R.id.edContent);
        typed.setText("Đà Nẵng");
        // Three of the six places match "Đà Nẵng"; clearing the field must bring the list back to
        // all six.
        waitFor("the three places in Đà Nẵng", () -> listed(place) == 3);
        typed.setText("");
        waitFor("all six places", () -> listed(place) == 6);
    }

    /** How many places the spinner holds. */
    private static int held(MISASpinnerFilterSearch<?> spinner) {
        try {
            // Reads the private items field by reflection. If that field is renamed or removed,
            // the ReflectiveOperationException becomes an AssertionError and the test fails.
            java.lang.reflect.Field items = MISASpinnerFilterSearch.class.getDeclaredField("items");
            items.setAccessible(true);
            return ((java.util.List<?>) items.get(spinner)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** How many places the drop-down lists, or -1 while it is closed. */
    private static int listed(MISASpinnerFilterSearch<?> spinner) {
        PopupWindow window = spinner.getPopupWindow();
        // Returns -1 when there is no popup or it is hidden, so the waits for 3 or 6 stay false
        // until the drop-down is open and its RecyclerView adapter holds the filtered count.
        return window == null || !window.isShowing() ? -1
                : ((RecyclerView) window.getContentView().findViewById(R.id.rcvContent)).getAdapter().getItemCount();
    }

    @Test
    public void unactivatedPhoneIsConfirmedByItsCodeThenLogsIn() throws Exception {
        LoginActivity login = openLogin();
        fillLogin(login, PROVINCE, "Kim Đồng", "Trường Tiểu học Kim Đồng", "0912000066", PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();

        // Waiting for a dialog that has the etCodeOTP field skips any other dialog that may be the
        // latest one first.
        waitFor("the activation dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etCodeOTP) != null);
        Dialog activation = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.please_import_otp_active),
                ((TextView) activation.findViewById(R.id.tvTitle)).getText().toString());
        // The first tap with an empty code must only show tvCodeOTPAlert and leave the dialog
        // open; the second tap, with a six-digit code, completes activation and login.
        activation.findViewById(R.id.tvFinish).performClick();
        assertEquals(View.VISIBLE, activation.findViewById(R.id.tvCodeOTPAlert).getVisibility());

        ((EditText) activation.findViewById(R.id.etCodeOTP)).setText("123456");
        activation.findViewById(R.id.tvFinish).performClick();
        Intent next = nextStarted(login);
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", next.getComponent().getClassName());
        assertFalse(activation.isShowing());
        assertTrue(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
    }

    @Test
    public void twoStepLoginAsksTheCodeThenOpensMain() throws Exception {
        LoginActivity login = openLogin();
        fillLogin(login, "Đà Nẵng", "Lê Lợi", "Trường Tiểu học Lê Lợi", "xacthuc.thdn", PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();

        ConfirmOTPActivity code = open(ConfirmOTPActivity.class, nextStarted(login));
        // lnDontAskAgain is visible, and the header puts the masked phone "*******088" into the
        // string resource.
        assertEquals(View.VISIBLE, code.findViewById(R.id.lnDontAskAgain).getVisibility());
        assertEquals(code.getString(R.string.please_confimr_otp_sent_number_phone, "*******088"),
                ((TextView) code.findViewById(R.id.tvHeader)).getText().toString());
        waitFor("the other ways (phone and e-mail)", () -> code.findViewById(R.id.tvTryAgainOther).getVisibility() == View.VISIBLE);
        // the resend countdown shows its seconds
        assertTrue(((TextView) code.findViewById(R.id.tvSentOTP)).getText().toString().matches("\\D+\\d+\\D*"));
        // No access token is stored until the code is confirmed.
        assertTrue(MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
        typeOtp(code, "123456");

        // The main screen is started by the code screen, so nextStarted is asked of it and not of
        // the login activity.
        Intent next = nextStarted(code);
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", next.getComponent().getClassName());
        assertTrue(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
        assertEquals("TH-DN-01", MISACache.getInstance().getStringValue("COMPANY_CODE"));
    }

    @Test
    public void emptyFieldsShowAlertsAndSendNothing() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tvLogin).performClick();
        // Running the main looper once is enough here, because the alerts come from checks on the
        // fields and not from a background call.
        shadowOf(getMainLooper()).idle();

        assertEquals(View.VISIBLE, login.findViewById(R.id.lnCompany).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.lnPhoneAlert).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.lnPasswordAlert).getVisibility());
        String alert = login.getString(R.string.empty_infor_alert);
        assertEquals(alert, ((TextView) login.findViewById(R.id.tvPhoneAlert)).getText().toString());
        // Waiting 300 ms in real time and idling again gives any background work time to post an
        // activity start, so the null check below means something.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
    }

    @Test
    public void wrongPasswordShowsLoginError() throws Exception {
        LoginActivity login = openLogin();
        fillLogin(login, PROVINCE, "Kim Đồng", "Trường Tiểu học Kim Đồng", "hieutruong.thhn", "wrong-password");
        login.findViewById(R.id.tvLogin).performClick();

        String expected = login.getString(R.string.show_login_fail);
        // The failure appears only as a toast, so the wait compares the latest toast text with
        // show_login_fail.
        waitFor("the login error", () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
    }

    @Test
    public void fifthFailureOpensForgotPassword() throws Exception {
        LoginActivity login = openLogin();
        fillLogin(login, PROVINCE, "Kim Đồng", "Trường Tiểu học Kim Đồng", "hieutruong.thhn", "wrong-password");
        // Four failures, each awaited by its own toast; ShadowToast.reset clears the count, so a
        // count above zero means this attempt has answered.
        for (int attempt = 1; attempt <= 4; attempt++) {
            ShadowToast.reset();
            login.findViewById(R.id.tvLogin).performClick();
            waitFor("failure " + ShadowToast.shownToastCount(), () -> ShadowToast.shownToastCount() > 0);
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        // The fifth failed tap opens ForgetPasswordTeacher instead of a toast, passing the user,
        // the school code and the school name as extras.
        login.findViewById(R.id.tvLogin).performClick();

        Intent next = nextStarted(login);
        assertEquals(ForgetPasswordTeacher.class.getName(), next.getComponent().getClassName());
        assertEquals("hieutruong.thhn", next.getStringExtra("username"));
        assertEquals("TH-HN-01", next.getStringExtra("companyCode"));
        assertEquals("Trường Tiểu học Kim Đồng", next.getStringExtra("company"));
    }
}
