/*
 * Hosts the login-failure dialog. It reads the optional "USER_NAME" extra from its intent, passes
 * it to a new ShowErrorLoginDialog and shows that dialog through the support fragment manager. The
 * dialog finishes this activity when it is dismissed.
 */
package vn.com.cyretro.qlthoperate.view.login.loginfaildialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vn.com.cyretro.qlthoperate.R;

public class ShowErrorLoginActivity extends AppCompatActivity {
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_error_login);
        // Without extras, userName stays null and null is what the dialog receives.
        if (getIntent().getExtras() != null) {
            this.userName = getIntent().getExtras().getString("USER_NAME");
        }
        ShowErrorLoginDialog showErrorLoginDialog = new ShowErrorLoginDialog();
        showErrorLoginDialog.setUserName(userName);
        showErrorLoginDialog.showDialog(getSupportFragmentManager());
    }
}
