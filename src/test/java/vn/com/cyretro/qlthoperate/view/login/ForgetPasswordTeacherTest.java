/*
 * Covers both password-recovery paths from the login page and the school search on the recovery
 * screen. The private helpers chain activities: each one clicks a button, takes the intent
 * Robolectric recorded as started, and builds the next activity from it. That is how recover walks
 * the login, recovery, code-entry and new-password screens in order. The backend keeps a changed
 * password for the rest of the JVM, so each reset test ends by resetting the shared account back
 * to PASSWORD, and later tests can still log in with it.
 */
package vn.com.cyretro.qlthoperate.view.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.fillLogin;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.freshCache;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.nextStarted;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.open;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.openLogin;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.pick;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.row;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.shows;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.typeOtp;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.ForgetPasswordTeacher;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword.ConfirmNewPasswordTeacherActivity;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmotppasswordteacher.ConfirmOTPPasswordTeacherActivity;

/** Teacher password recovery, from the login page's "forgot password" link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTeacherTest {
    /** The one-time code the stand-in accepts (stubs/backend/backend-data.json). */
    private static final String CODE = "123456";

    /** The stand-in's account kept for password resets (its new password holds until the JVM ends). */
    private static final String USER = "phohieutruong.thhn";

    /** Login page filled with school and user name, then "forgot password": the recovery screen. */
    private static ForgetPasswordTeacher openRecovery() throws InterruptedException {
        LoginActivity login = openLogin();
        // No location is passed, only the school and the user name, which then carries over to the
        // recovery screen.
        fillLogin(login, null, "Kim Đồng", "Trường Tiểu học Kim Đồng", USER, "");
        login.findViewById(R.id.tvForgetPassword).performClick();
        return open(ForgetPasswordTeacher.class, nextStarted(login));
    }

    /** Recovery screen -> code requested -> the code screen. */
    private static ConfirmOTPPasswordTeacherActivity requestCode() throws InterruptedException {
        ForgetPasswordTeacher recovery = openRecovery();
        // The recovery screen arrives pre-filled with the user name typed on the login page.
        assertEquals(USER, ((EditText) recovery.findViewById(R.id.edPhone)).getText().toString());
        recovery.findViewById(R.id.tvContinues).performClick();
        return open(ConfirmOTPPasswordTeacherActivity.class, nextStarted(recovery));
    }

    /** The whole chain: code, new password, "please log in"; returns the screen it then opens. */
    private static Intent recover(String password) throws InterruptedException {
        ConfirmOTPPasswordTeacherActivity code = requestCode();
        // The code is typed before the register button is tapped, because that tap submits it.
        typeOtp(code, CODE);
        code.findViewById(R.id.tvRegister).performClick();

        ConfirmNewPasswordTeacherActivity newPassword = open(ConfirmNewPasswordTeacherActivity.class, nextStarted(code));
        ((EditText) newPassword.findViewById(R.id.etNewPassword)).setText(password);
        ((EditText) newPassword.findViewById(R.id.etConfirmNewPassword)).setText(password);
        // Both password fields hold the same value, so the confirmation matches.
        newPassword.findViewById(R.id.tvConfirm).performClick();

        String pleaseLogin = newPassword.getString(R.string.please_login);
        // Waiting for the notice first makes sure the reset has been answered before the started
        // intent is read.
        waitFor("the 'please log in' notice", () -> shows(newPassword, pleaseLogin));
        return nextStarted(newPassword);
    }

    @Test
    public void recoveryChainSetsNewPasswordAndReturnsToLogin() throws Exception {
        // A new password different from PASSWORD shows the reset took effect.
        Intent back = recover("Moi@12345");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Masking with the flag checks that CLEAR_TASK is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The new password is also written to the local cache.
        assertEquals("Moi@12345", MISACache.getInstance().getStringValue("PASSWORD"));

        LoginActivity login = openLogin();
        fillLogin(login, null, "Kim Đồng", "Trường Tiểu học Kim Đồng", USER, "Moi@12345");
        login.findViewById(R.id.tvLogin).performClick();
        // Logging in with the new password reaches the main screen.
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", nextStarted(login).getComponent().getClassName());

        recover(PASSWORD); // the stand-in keeps passwords for the JVM: give the account its own back
    }

    /** The account-ID reset's code screen, as the account check opens it for the account's phone; returns the screen it then opens. */
    private static Intent resetAccountId(String password) throws InterruptedException {
        // This path opens the code screen directly instead of going through the login page, so it
        // starts from an empty cache and a running local backend itself.
        freshCache();
        backend.BackendServer.startLocal();
        // The intent carries the account's phone and the ForgetPassword action value, and with
        // these the code screen also takes a new password.
        Intent fromCheck = new Intent().setClassName("vn.com.cyretro.qlthoperate", ConfirmOTPActivity.class.getName())
                .putExtra("KEY_PHONE_NUMBER", "0912000099")
                .putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.ForgetPassword.getValue());
        ConfirmOTPActivity code = open(ConfirmOTPActivity.class, fromCheck);
        typeOtp(code, CODE);
        ((EditText) code.findViewById(R.id.etPassword)).setText(password);
        // Tapping register submits the code and the new password together.
        code.findViewById(R.id.tvRegister).performClick();
        return nextStarted(code);
    }

    @Test
    public void accountIdResetRefusesTheOldPasswordAndLogsInWithTheNew() throws Exception {
        // The account-ID reset ends on the login screen.
        assertEquals(LoginActivity.class.getName(), resetAccountId("Moi@12345").getComponent().getClassName());

        LoginActivity login = openLogin();
        fillLogin(login, null, "Kim Đồng", "Trường Tiểu học Kim Đồng", USER, PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();
        String refused = login.getString(R.string.show_login_fail);
        // The old password now fails with the login-failure toast.
        waitFor("the old password refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.edPassword)).setText("Moi@12345");
        login.findViewById(R.id.tvLogin).performClick();
        // The password set by the reset logs in and opens the main screen.
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", nextStarted(login).getComponent().getClassName());

        resetAccountId(PASSWORD); // the stand-in keeps passwords for the JVM: give the account its own back
    }

    /** Types into the school field; once its drop-down lists {@code first}, the names it lists. */
    private static List<String> schools(MISASpinnerFilterSearchV2<?> school, String typed, String first) {
        ((EditText) school.findViewById(R.id.edContent)).setText(typed);
        // The array slot lets the lambda store the list it found, assigned inside the poll's own
        // condition.
        RecyclerView[] list = new RecyclerView[1];
        // The poll waits until the popup is showing and lists the expected first name, so the
        // returned names come from the filtered result rather than an earlier list.
        waitFor("'" + first + "' listed", () -> school.getPopupWindow() != null && school.getPopupWindow().isShowing()
                && row(list[0] = school.getPopupWindow().getContentView().findViewById(R.id.rcvContent), R.id.tvContent, first) != null);
        // All names the filtered drop-down lists are returned in order.
        return texts(list[0], R.id.tvContent);
    }

    @Test
    public void schoolSearchKeepsToThePickedDistrictOrProvince() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tvForgetPassword).performClick();
        ForgetPasswordTeacher recovery = open(ForgetPasswordTeacher.class, nextStarted(login));
        MISASpinnerFilterSearch<?> location = recovery.findViewById(R.id.spinnerSearchLocation);
        MISASpinnerFilterSearchV2<?> school = recovery.findViewById(R.id.spinnerSearchCompany);

        // Ba Đình is typed into the location filter, and the district entry is picked from its
        // popup.
        pick(location, location::getPopupWindow, "Ba Đình", "Quận Ba Đình, Hà Nội");
        // With the district picked, the search offers only that district's school.
        assertEquals(List.of("Trường Tiểu học Kim Đồng"), schools(school, "Kim", "Trường Tiểu học Kim Đồng"));

        // Picking a province replaces the district, and the same school search then offers only
        // that province's schools.
        pick(location, location::getPopupWindow, "Đà Nẵng", "Đà Nẵng");
        assertEquals(List.of("Trường Mầm non Sơn Ca", "Trường Tiểu học Lê Lợi", "Trường THCS Nguyễn Huệ"),
                schools(school, "Trường", "Trường Mầm non Sơn Ca"));
    }

    @Test
    public void wrongCodeShowsItsError() throws Exception {
        ConfirmOTPPasswordTeacherActivity code = requestCode();
        // The backend does not accept this code.
        typeOtp(code, "999999");
        code.findViewById(R.id.tvRegister).performClick();

        waitFor("the wrong-code error", () -> shows(code, "Mã xác nhận không đúng"));
        // After the error no next screen has been started.
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsShowAlertsAndSendNothing() throws Exception {
        // The screen is opened directly with no extras, so no school or user name carries over.
        ForgetPasswordTeacher recovery = open(ForgetPasswordTeacher.class,
                new Intent().setClassName("vn.com.cyretro.qlthoperate", ForgetPasswordTeacher.class.getName()));
        recovery.findViewById(R.id.tvContinues).performClick();
        // Idling the main looper lets any work queued by the click run before the alerts are
        // checked.
        shadowOf(getMainLooper()).idle();

        assertEquals(View.VISIBLE, recovery.findViewById(R.id.lnCompany).getVisibility());
        assertEquals(View.VISIBLE, recovery.findViewById(R.id.lnPhoneAlert).getVisibility());
        // The short sleep and a second idle give any delayed request a chance to start an activity
        // before the test asserts that none did.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(recovery).getNextStartedActivity());
    }
}
