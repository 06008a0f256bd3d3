package vn.com.cyretro.qlthoperate.view.inforproduct;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class InforProductActivity extends BaseActivity {

    /**
     * Opened by onCompanyClickListener when tvMisaJSC is tapped.
     */
    private static final String COMPANY_LINK = "http://www.company.example";
    /**
     * Opened by onHelpClickListener when lnHelps is tapped.
     */
    private static final String LINK_HELP = "http://help.app.example/categories/phu-huynh/";
    /**
     * These fields are package-private so the generated ViewBinder can assign them; they are null
     * before bind and after unbind.
     */
    ImageView ivApp;
    TextView tvVersionApp;
    LinearLayout lnHelps;
    TextView tvCopyright;
    TextView tvMisaJSC;
    LinearLayout lnCopyRight;
    CustomToolbar toolbar;
    LinearLayout llVersionWeb;
    TextView tvPath;






    /**
     * func: open the help page in a browser
     */
    private View.OnClickListener onHelpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(LINK_HELP));
            startActivity(intent);
        }
    };

    /**
     * func: open the company website in a browser
     */
    private View.OnClickListener onCompanyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(COMPANY_LINK));
                startActivity(intent);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " InforProductActivity onClick");
            }
        }
    };

    /**
     * func: open the web version link shown in tvPath
     */
    private View.OnClickListener onVersionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                // Uses the text that setupData put in tvPath; llVersionWeb is visible only when
                // that text was set, so a tap opens the formatted web version address.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(tvPath.getText().toString()));
                startActivity(intent);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " InforProductActivity onClick");
            }
        }
    };

    /**
     * Closes the screen
     */
    private View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InforProductActivity.this.finish();
        }
    };

    /**
     * Ham binding su kien
     */
    private void bindListeners() {
        lnHelps.setOnClickListener(onHelpClickListener);
        // Only the tvMisaJSC text opens the company site, not the whole lnCopyRight row.
        tvMisaJSC.setOnClickListener(onCompanyClickListener);
        llVersionWeb.setOnClickListener(onVersionClickListener);
    }

    /**
     * Ham setup data cho man hinh
     */
    private void setupData() {
        try {
            //get phien ban ung dung
            String versionName = "";
            // The version text is the version name, the space string and a fixed build tag,
            // inserted into the version_parent format.
            versionName = MISACommon.getMISAVersionName(this);
            tvVersionApp.setText(String.format(
                    getString(R.string.version_parent),
                    versionName + getString(R.string.space)
                            + "(R56)"));

            //hien thi data ban quyen
            String copyRightString;
            String year;
            int yearCurrent = Calendar.getInstance().get(Calendar.YEAR);
            // A current year above the fixed base year yields " - " followed by that year, which
            // is inserted into the AboutYear format; otherwise the base year alone is used.
            if (yearCurrent > 2014) {
                year = " - " + String.valueOf(yearCurrent);
            } else {
                year = "2014";
            }
            copyRightString = String.format(getString(R.string.AboutYear), year);
            tvCopyright.setText(copyRightString);

            // check cong ty
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // neu k co thong tin
            if (TextUtils.isEmpty(companyCode)) {
                // TextUtils.isEmpty treats both a null and an empty company code as absent and
                // hides the web version row, so its click listener cannot run with an empty
                // tvPath.
                llVersionWeb.setVisibility(View.GONE);
            } else { // neu co thong tin
                // The company code fills the path_version_web format, and the result becomes both
                // the shown text and the address opened on tap.
                String path = String.format(getString(R.string.path_version_web), companyCode);
                tvPath.setText(path);
                llVersionWeb.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            // A failure partway through leaves the remaining texts and the row visibility unset;
            // the exception is only reported.
            MISACommon.handleException(ex, " InforProductActivity setupData");
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_infor_product;
    }

    @Override
    protected void initViews() {
        // setupData runs before bindListeners, so tvPath and the visibility of llVersionWeb are
        // already set when the listeners are attached.
        setupData();
        bindListeners();
    }

    @Override
    protected void initData() {
        // Binds the view fields; onCreate also binds after super.onCreate, and binding again only
        // reassigns the same fields.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBarLight(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
