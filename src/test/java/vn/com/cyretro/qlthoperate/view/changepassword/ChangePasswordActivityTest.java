package vn.com.cyretro.qlthoperate.view.changepassword;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private static ChangePasswordActivity open(String school, String user) {
        ShellSession.login(school, user, ShellSession.PASSWORD, CommonEnum.LoginType.Principal.getValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("KEY_CHANGE_PASSWORD", CommonEnum.TypeChangePassword.MISAID.getValue());
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    @Test
    public void wrongCurrentPasswordShowsItsAlert() {
        ChangePasswordActivity screen = open("THCS-DN-01", "hieutruong.thcsdn");
        screen.edOldPassword.setText("Wrong@123");
        screen.edNewPassword.setText("Newpass@2024");
        screen.edConfirmPassword.setText("Newpass@2024");
        screen.tvDone.performClick();
        assertEquals(View.VISIBLE, screen.lnOldPassAlert.getVisibility());
        assertEquals(screen.getString(R.string.wrong_password), screen.tvOldPassAlert.getText().toString());
    }
}
