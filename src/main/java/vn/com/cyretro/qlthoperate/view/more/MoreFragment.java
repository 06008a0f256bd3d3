/*
 * The More tab. After the base fragment inflates fragment_more, ButterKnife fills the view fields,
 * initViews fills the header with the teacher's avatar, name and school, and initData wires each
 * settings row to its action. Every click first logs a Setting-group analytics event through
 * logSetting, then opens a screen, the store page, an email, a share chooser or the logout dialog.
 * Cached name and school strings win over the account object, which only fills in for empty
 * values. The store link used by both rating and sharing is built in one place from a string
 * resource and the app's package name.
 */
package vn.com.cyretro.qlthoperate.view.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import java.util.ArrayList;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseFragment;
import vn.com.cyretro.qlthoperate.customview.CircleImageView;
import vn.com.cyretro.qlthoperate.customview.CustomItemUtility;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;
import vn.com.cyretro.qlthoperate.view.changepassword.ChangePasswordActivity;
import vn.com.cyretro.qlthoperate.view.inforproduct.InforProductActivity;
import vn.com.cyretro.qlthoperate.view.passcode.PassCodeActivity;
import vn.com.cyretro.qlthoperate.view.support.SupportActivity;

/**
 * "More" tab: account header, settings rows and logout.
 */
public class MoreFragment extends BaseFragment {
    /**
     * Package-private so MoreFragment$$ViewBinder can assign them. They hold views only between
     * onCreateView and onDestroyView.
     */
    View heightStatusBar;
    TextView tvHelp;
    CircleImageView ivAvatarStudent;
    TextView tvName;
    TextView tvClass;
    ImageView ivMoreInfor;
    LinearLayout viewInforStudent;
    CustomItemUtility btnChangePassword;
    View vSeparate;
    CustomItemUtility btnPasscode;
    CustomItemUtility btnReviewApp;
    CustomItemUtility btnDeveloper;
    CustomItemUtility btnIntroductForFriend;
    CustomItemUtility btnInformationProduct;
    CustomItemUtility btnSupport;
    CustomItemUtility btnLogout;

    @Keep
    public static MoreFragment newInstance() {
        // The empty Bundle makes getArguments() non-null for this fragment.
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view returned by the base class, so it must stay before any code
        // that uses the fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields that bind set, so the fragment keeps no views after its view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews(View view) {
        try {
            MISACommon.setFullStatusBar(getActivity());
            TeacherLinkAcount account = MISACommon.getTeacherLinkAcountObject();
            String name = MISACache.getInstance().getStringValue("Name_Teacher");
            String school = MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN");
            // With no account, the avatar stays as the layout defines it, and the cached name and
            // school are shown even if they are empty.
            if (account != null) {
                ViewUtils.setCircleImage(ivAvatarStudent, MISACommon.getURLImageTeacher(account.getEmployeeID()), R.drawable.ic_avatar_default);
                // The cached value wins, and the account's value is used only when the cache gives
                // null or empty text. The school follows the same rule.
                if (MISACommon.isNullOrEmpty(name)) {
                    name = account.getFullName();
                }
                if (MISACommon.isNullOrEmpty(school)) {
                    school = account.getOrganizationName();
                }
            }
            tvName.setText(name);
            tvClass.setText(school);
        } catch (Exception e) {
            MISACommon.handleException(e, " MoreFragment initViews");
        }
    }

    @Override
    protected void initData() {
        btnChangePassword.setOnClickListener(v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.changePassword);
            // Accounts with either of the two active statuses tested here get one password-change
            // type. Every other status gets the other, including the -1 default when nothing is
            // cached.
            int statusAccount = MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1);
            int type = (statusAccount == CommonEnum.StatusAccount.MISAID_ACTIVE.getValue() || statusAccount == CommonEnum.StatusAccount.MISAID_SISAP_ACTIVE.getValue())
                    ? CommonEnum.TypeChangePassword.MISAID.getValue() : CommonEnum.TypeChangePassword.SISAP.getValue();
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            // The chosen type travels to the password screen in the KEY_CHANGE_PASSWORD extra.
            intent.putExtra("KEY_CHANGE_PASSWORD", type);
            startActivity(intent);
        });
        btnPasscode.setOnClickListener(v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.codeSecurity);
            startActivity(new Intent(getActivity(), PassCodeActivity.class));
        });
        btnReviewApp.setOnClickListener(v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.rateApp);
            // The store URL is opened with ACTION_VIEW. startActivity throws
            // ActivityNotFoundException if no installed app handles that URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getMarketUrl())));
        });
        btnDeveloper.setOnClickListener(v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.rateSuggestionForApp);
            MISACommon.sendEmail(getActivity(), getString(R.string.developer_email));
        });
        btnIntroductForFriend.setOnClickListener(v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.shareForFriend);
            // Shares the same store link as plain text, and createChooser shows the app picker
            // every time instead of a remembered default.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getMarketUrl());
            startActivity(Intent.createChooser(share, getString(R.string.introduct_for_friend)));
        });
        btnInformationProduct.setOnClickListener(v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.productInfo);
            startActivity(new Intent(getActivity(), InforProductActivity.class));
        });
        // One listener serves both the support row and the help text, so both log the same help
        // event and open the same screen.
        View.OnClickListener help = v -> {
            logSetting(FireBaseCommonEnum.SettingBusinessType.help);
            startActivity(new Intent(getActivity(), SupportActivity.class));
        };
        btnSupport.setOnClickListener(help);
        tvHelp.setOnClickListener(help);
        // The cancel and logout labels are passed in that order, followed by a callback that does
        // nothing and one that clears the cache. Both callbacks return null because the dialog's
        // callback type expects a return value.
        btnLogout.setOnClickListener(v -> MISACommon.showDialog(getActivity(), null, getString(R.string.logout_confirm),
                getString(R.string.cancel), getString(R.string.logout), new ArrayList<>(), true,
                () -> null, () -> {
                    MISACommon.clearCacheOnLogout();
                    return null;
                }));
    }

    private String getMarketUrl() {
        // The string resource is a format pattern whose single slot takes the package name.
        // getActivity() must be non-null, so this works only while the fragment is attached.
        return String.format(getString(R.string.appirator_market_url), getActivity().getPackageName());
    }

    private void logSetting(FireBaseCommonEnum.SettingBusinessType type) {
        // Every settings event goes to the Setting business group with empty second and fourth
        // arguments, and the type supplies both its value and its name.
        MISACommon.logEventFirebase(type.getValue(), "", FireBaseCommonEnum.BusinessGroup.Setting.getValue(), "", type.getName());
    }
}
