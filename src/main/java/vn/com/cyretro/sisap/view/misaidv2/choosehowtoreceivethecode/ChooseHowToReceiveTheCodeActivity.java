/*
 * Lists the ways a user can receive a verification code and returns the chosen one to the calling
 * screen. setupEvents parses the VerifyMisaidTeacher JSON from the launching intent. From it, the
 * screen adds an authenticator-app option when flagged, an email option showing a masked address,
 * and a phone option showing a masked number, each carrying the raw value. Tapping an option sets
 * it as the result under extraKey and finishes. Back returns RESULT_CANCELED. Companion gives
 * callers the same key.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.TypeChooseCode;
import vn.com.cyretro.qlthoperate.enties.UserTeacherMisaID;
import vn.com.cyretro.qlthoperate.enties.VerifyMisaidTeacher;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.choosehowtoreceivethecode.binder.ItemReceiveTheCodeBinder;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public final class ChooseHowToReceiveTheCodeActivity extends BaseListActivity<ChooseReceiveCodePresenter> implements ChooseReceiveCodeView, ItemReceiveTheCodeBinder.ItemClickListener {
    /**
     * Key under which onItemClick puts the chosen TypeChooseCode in the result intent; callers
     * read it through companion.getExtraKey().
     */
    private static String extraKey = "EXTRA_DATA";
    public static final ChooseHowToReceiveTheCodeActivity.Companion companion = new ChooseHowToReceiveTheCodeActivity.Companion(null);

    public static final String getExtraKeyValue() {
        return extraKey;
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        MISACommon.setFullStatusBarLight(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void setupEvents() {
        Intent intent = this.getIntent();
        // Without extras no option is added and the list stays empty.
        if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            String anotherWayData = extras != null ? extras.getString("DATA_ANOTHER_WAY") : null;
            Bundle usernameExtras = intent.getExtras();
            String username = usernameExtras != null ? usernameExtras.getString("DATA_APP_USERNAME") : null;
            // DATA_ANOTHER_WAY holds the VerifyMisaidTeacher JSON. The username from
            // DATA_APP_USERNAME is carried only by the authenticator option.
            Object parsed = GsonHelper.getGson().fromJson(anotherWayData, VerifyMisaidTeacher.class);
            VerifyMisaidTeacher teacher = (VerifyMisaidTeacher)parsed;
            if (teacher.getHasAuthenticator()) {
                // The empty second argument means this option shows no masked detail.
                this.items.add(new TypeChooseCode(this.getString(R.string.receive_from_app_accuracy), "", CommonEnum.TypeReceiveCode.AppAuthenticator.getValue(), username));
            }

            UserTeacherMisaID user = teacher.getUser();
            CharSequence email = user != null ? user.getEmail() : null;
            // The email option is added only for a non-empty address.
            if (email != null && email.length() != 0) {
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(teacher.getUser() != null ? teacher.getUser().getEmail() : null));
                int indexAt = -1;
                // Scans backward from the last character, so indexAt ends at the last '@', or
                // stays -1 when there is none.
                int i = -1 + stringBuilder.length();
                if (0 <= i) {
                    do {
                        if ((new Character('@')).equals(stringBuilder.charAt(i))) {
                            indexAt = i;
                            break;
                        }
                    } while(i-- != 0);
                }

                // Mask from the fourth character up to the last '@'
                int maskIndex = 3;
                if (3 <= indexAt) {
                    do {
                        stringBuilder.setCharAt(maskIndex, '*');
                    } while(maskIndex++ != indexAt);
                }

                // The masked text is only for display; the fourth argument keeps the unmasked
                // address as the option's value.
                this.items.add(new TypeChooseCode(this.getString(R.string.receive_from_email), stringBuilder.toString(), CommonEnum.TypeReceiveCode.Email.getValue(), String.valueOf(teacher.getUser() != null ? teacher.getUser().getEmail() : null)));
            }

            UserTeacherMisaID phoneUser = teacher.getUser();
            CharSequence phoneNumber = phoneUser != null ? phoneUser.getPhoneNumber() : null;
            if (phoneNumber != null && phoneNumber.length() != 0) {
                StringBuilder phoneBuilder = new StringBuilder(String.valueOf(teacher.getUser() != null ? teacher.getUser().getPhoneNumber() : null));
                // Mask every digit except the last three
                int phoneIndex = 0;
                // Example: "0912345678" has length 10, so indices 0 to 6 are masked, giving
                // "*******678". A 4-character number masks only index 0. A number shorter than 4
                // characters stays unmasked because lastMaskedIndex is negative.
                int lastMaskedIndex = -4 + phoneBuilder.length();
                if (0 <= lastMaskedIndex) {
                    do {
                        phoneBuilder.setCharAt(phoneIndex, '*');
                    } while(lastMaskedIndex != phoneIndex++);
                }

                // As with email, the raw number is passed alongside the masked one.
                this.items.add(new TypeChooseCode(this.getString(R.string.receive_from_phone), phoneBuilder.toString(), CommonEnum.TypeReceiveCode.PhoneNumber.getValue(), String.valueOf(teacher.getUser() != null ? teacher.getUser().getPhoneNumber() : null)));
            }

            // One refresh after all options are added.
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        if (adapter != null) {
            // Each option row is bound by ItemReceiveTheCodeBinder, which reports taps to
            // onItemClick.
            adapter.register(TypeChooseCode.class, new ItemReceiveTheCodeBinder(this, this));
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelled, so the caller sees no choice.
        this.setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected ChooseReceiveCodePresenter createPresenter() {
        // The activity serves as both the view and the context.
        return new ChooseReceiveCodePresenterImpl(this, this);
    }

    @Override
    public void onItemClick(TypeChooseCode item) {
        Intent intent = new Intent();
        intent.putExtra(extraKey, item);
        // The chosen item travels under extraKey.
        this.setResult(RESULT_OK, intent);
        // setResult must come before finish, or the caller would not receive the chosen item.
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_receive_code;
    }

    /**
     * getExtraKey reads the same static extraKey field that onItemClick writes under.
     */
    public static final class Companion {
        public final String getExtraKey() {
            return ChooseHowToReceiveTheCodeActivity.getExtraKeyValue();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
