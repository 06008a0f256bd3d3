/*
 * Shows one employee's profile passed in the launching intent (address, mobile, email, name and
 * avatar) with buttons to call, send an SMS or save the person as a phone contact. Views are bound
 * in initViews, text and click listeners are set in initData, and onResume queues one-time
 * measurements that feed a scroll listener on the NestedScrollView. As the user scrolls, the
 * avatar, name and code title shrink in proportion to the scroll offset until a computed scroll
 * range is reached. Adding a contact goes through ContactProfilePresenter, which requests contact
 * permissions and calls back showAddContactConfirm to open a dialog before addContactToPhone
 * writes the contact.
 */
package vn.com.cyretro.qlthoperate.view.contactprofile;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.CircleImageView;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public class ContactProfileActivity extends BasePermissionActivity<ContactProfilePresenterContract> implements ContactProfileView {

    //<editor-fold desc="Biding view">
    CustomToolbar rlHeader;

    TextView tvCellPhone;

    LinearLayout viewCellPhone;

    View dividerCellPhone;

    TextView tvHomePhone;

    LinearLayout viewEmail;

    View dividerEmail;

    TextView tvAddress;

    NestedScrollView scrStaffInfo;
    CircleImageView civAvatar;
    TextView tvFullName;
    TextView tvCodeTitle;
    ImageView ivSms;
    TextView tvMessage;
    RelativeLayout btnSendMessage;
    ImageView ivCall;
    RelativeLayout btnCall;
    ImageView ivAddContact;
    RelativeLayout btnAddContact;

    //</editor-fold>

    LinearLayout lnContactInfo;

    LinearLayout lnHeader;


    /**
     * Set only in initData from the intent extra; the click listeners read this same object when
     * tapped.
     */
    private EmployeeReponse employee;


    /**
     * Scroll distance over which the header shrinks: the measured header height minus
     * headerCollapsedHeight. It stays 0 until the runnable queued by measureHeaderHeights has run.
     */
    private int scrollRange = 0;
    /**
     * Pixels the avatar loses between fully expanded and fully collapsed, that is 82dp minus 56dp.
     */
    private int avatarSizeDelta = 0;
    /**
     * Pixel amount by which the name view's height shrinks over the scroll range; it is also part
     * of the divisor in updateFullNameTextSize.
     */
    private int nameTextMinSize = 20;
    /**
     * Code title height measured before any scrolling; the title shrinks from this height down to
     * 0.
     */
    private int codeTitleHeight = 0;
    private int avatarMinSize = 0;
    /**
     * The name view's measured height minus nameTextMinSize, which is the height the name keeps
     * when fully collapsed.
     */
    private int fullNameHeightOffset = 0;

    /**
     * Header height when fully collapsed; used both to derive scrollRange and to decide whether
     * onScrollChanged clamps.
     */
    private int headerCollapsedHeight = 0;
    /**
     * Set true only after the runnable in measureHeaderHeights succeeds, so onResume keeps queuing
     * measurements until then.
     */
    private boolean measured;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact_profile;
    }

    @Override
    protected void initViews() {
        try {
            // Binding must come before rlHeader is used below, since
            // ContactProfileActivity$$ViewBinder is what fills the fields.
            ButterKnife.bind(this);
            //Thiết lập Header
            rlHeader.setIconBackDrawable(this, R.drawable.ic_back_black);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initData() {
        try {
            if (getIntent().getExtras() != null) {
                // The profile arrives as a Parcelable under "KEY_PROFILE"; with no extras or no
                // such value, no text or listeners are set but the scroll listener is still
                // installed.
                employee = getIntent().getExtras().getParcelable("KEY_PROFILE");
                if (employee != null) {
                    // Each field falls back to an empty string, so a null or empty value never
                    // leaves stale text in the view.
                    if (!MISACommon.isNullOrEmpty(employee.getAddress())) {
                        tvAddress.setText(employee.getAddress());
                    } else {
                        tvAddress.setText("");
                    }

                    if (!MISACommon.isNullOrEmpty(employee.getMobile())) {
                        tvCellPhone.setText(employee.getMobile());
                    } else {
                        tvCellPhone.setText("");
                    }

                    if (!MISACommon.isNullOrEmpty(employee.getEmail())) {
                        // The email is displayed in the tvHomePhone view.
                        tvHomePhone.setText(employee.getEmail());
                    } else {
                        tvHomePhone.setText("");
                    }

                    if (!MISACommon.isNullOrEmpty(employee.getFullName())) {
                        tvFullName.setText(employee.getFullName());
                    } else {
                        tvFullName.setText("");
                    }


                    // The avatar URL is built from the employee ID, and ic_avatar_default is
                    // passed as the fallback drawable.
                    String avatarImage = MISACommon.getURLImageTeacher(employee.getEmployeeID());
                    ViewUtils.setCircleImage(civAvatar, avatarImage, R.drawable.ic_avatar_default);

                    // The mobile number is checked at tap time. Without one, the warning says a
                    // teacher has no phone when the employee ID is non-empty, and a parent has no
                    // phone otherwise.
                    btnCall.setOnClickListener((view) -> {
                        if (!MISACommon.isNullOrEmpty(employee.getMobile())) {
                            MISACommon.startCallActivity(employee.getMobile(), ContactProfileActivity.this);
                        } else {
                            if(!TextUtils.isEmpty(employee.getEmployeeID()))
                            MISACommon.showToastWarning(ContactProfileActivity.this, getString(R.string.teacher_no_phone));
                            else
                                MISACommon.showToastWarning(ContactProfileActivity.this, getString(R.string.parent_no_phone));

                        }
                    });

                    btnAddContact.setOnClickListener((view) -> {
                        if (!MISACommon.isNullOrEmpty(employee.getMobile())) {
                            // The tapped button goes through MISACommon.disableView before the
                            // presenter asks for contact permissions and then calls
                            // showAddContactConfirm.
                            MISACommon.disableView(view);
                            presenter.addContact(employee);
                        } else {
                            if(!TextUtils.isEmpty(employee.getEmployeeID()))
                                MISACommon.showToastWarning(ContactProfileActivity.this, getString(R.string.teacher_no_phone));
                            else
                                MISACommon.showToastWarning(ContactProfileActivity.this, getString(R.string.parent_no_phone));

                        }
                    });

                    // Uses the same mobile check and warning choice as the call button; any
                    // exception here is logged with its own tag.
                    btnSendMessage.setOnClickListener(view -> {
                        try {
                            if (!MISACommon.isNullOrEmpty(employee.getMobile())) {
                                MISACommon.startSmsActivity(employee.getMobile(), ContactProfileActivity.this);
                            } else {
                                if(!TextUtils.isEmpty(employee.getEmployeeID()))
                                    MISACommon.showToastWarning(ContactProfileActivity.this, getString(R.string.teacher_no_phone));
                                else
                                    MISACommon.showToastWarning(ContactProfileActivity.this, getString(R.string.parent_no_phone));
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ContactProfilePresenter checkPermisstionContactWhenMessage");
                        }
                    });
                }
            }

            // Installed even when no employee was passed, so the header still collapses on scroll.
            setupScrollListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls every bound view field through the binder.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Measurements are queued on each resume until measured becomes true, which happens
            // only inside the last queued runnable.
            if (!measured) {
                measureFullNameHeight();
                measureCodeTitleHeight();
                initAvatarSizes();
                // Called last because its runnable reads avatarMinSize and fullNameHeightOffset,
                // which the runnables queued before it set.
                measureHeaderHeights();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected ContactProfilePresenterContract createPresenter() {
        return new ContactProfilePresenter(this);
    }

    private void initAvatarSizes() {
        // Queued like the other measurements so the sizes are set before measureHeaderHeights'
        // runnable runs. Example: at density 2.0, avatarMinSize is 112 px and avatarSizeDelta is
        // 164 − 112 = 52 px.
        civAvatar.post(() -> {
            try {
                avatarMinSize = dpToPx(56);
                avatarSizeDelta = dpToPx(82) - avatarMinSize;
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
    }


    private void measureCodeTitleHeight() {
        tvCodeTitle.post(() -> {
            try {
                // Posting waits until the view has been laid out, so getMeasuredHeight returns a
                // real height instead of 0.
                codeTitleHeight = tvCodeTitle.getMeasuredHeight();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
    }

    private void measureHeaderHeights() {
        lnHeader.post(() -> {
            try {
                int headerHeight = lnHeader.getMeasuredHeight();
                int basicContainerHeight = lnContactInfo.getMeasuredHeight();
                int contentContainerMargin = getResources().getDimensionPixelSize(R.dimen.medium_margin);
                int largeAvatarMargin = getResources().getDimensionPixelSize(R.dimen.small_margin);

                // The collapsed height adds the smallest avatar, the contact info block, the
                // name's collapsed height, three medium margins and two small margins.
                headerCollapsedHeight = avatarMinSize + basicContainerHeight + fullNameHeightOffset + (contentContainerMargin * 3) + (largeAvatarMargin * 2);
                // Example: a 600 px header with a 400 px collapsed height gives a scrollRange of
                // 200 px.
                scrollRange = headerHeight - headerCollapsedHeight;

                measured = true;
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
    }

    private void measureFullNameHeight() {
        tvFullName.post(() -> {
            try {
                // Example: a name view 60 px tall gives an offset of 40 px, so the name shrinks
                // from 60 px to 40 px.
                fullNameHeightOffset = tvFullName.getMeasuredHeight() - nameTextMinSize;
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
    }

    private void setupScrollListener() {
        try {
            // The cast selects NestedScrollView's listener type; the lambda forwards to
            // onScrollChanged, whose third argument is the new vertical scroll position.
            scrStaffInfo.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> ContactProfileActivity.this.onScrollChanged(view, i, i1, i2, i3));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps the vertical scroll position onto the collapse: inside scrollRange the position is used
     * as is, and beyond it the collapse is pinned at scrollRange. Example: with scrollRange 200,
     * scrolling to 120 applies 120, and scrolling to 250 applies 200, which is fully collapsed.
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int i, int scrollAbsoluteY, int i2, int i3) {

        try {
            // Có vùng scroll theo màn hình
            if (scrollRange >= scrollAbsoluteY) {
                applyCollapseProgress(scrollAbsoluteY);
            } else {
                int headerHeight = lnHeader.getMeasuredHeight(); // thường khoảng = headerCollapsedHeight + scrollRange;
                // Clamping happens only while the header is taller than its collapsed height;
                // otherwise the views are left unchanged.
                if (headerCollapsedHeight < headerHeight) {
                    applyCollapseProgress(scrollRange);
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * All three views use the same position, and each shrinks linearly, reaching its smallest size
     * when scrollAbsoluteY equals scrollRange.
     */
    private void applyCollapseProgress(int scrollAbsoluteY) {
        resizeFullName(scrollAbsoluteY);
        resizeCodeTitle(scrollAbsoluteY);
        resizeAvatar(scrollAbsoluteY);
    }

    private void resizeAvatar(int scrollAbsoluteY) {
        try {
            // scroll xuống -> kích thước thay đổi ngc với scrollAbsoluteY
            ViewGroup.LayoutParams avatarLayoutParams = civAvatar.getLayoutParams();
            // Example: avatarMinSize 112, avatarSizeDelta 52 and scrollRange 200 give 164 px at
            // scroll 0, 112 + 26 = 138 px at scroll 100, and 112 px at scroll 200.
            int avatarSize = avatarMinSize + Math.round((scrollRange - scrollAbsoluteY) * ((float) avatarSizeDelta / scrollRange));
            avatarLayoutParams.width = avatarSize;
            avatarLayoutParams.height = avatarSize;
            civAvatar.setLayoutParams(avatarLayoutParams);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void resizeCodeTitle(int scrollAbsoluteY) {
        try {
            // scroll xuống -> kích thước thay đổi ngc với scrollAbsoluteY
            ViewGroup.LayoutParams jobTitleLayoutParams = tvCodeTitle.getLayoutParams();
            // Example: codeTitleHeight 40 and scrollRange 200 give 20 px at scroll 100; at scroll
            // 200 the title's height reaches 0.
            int jobTitleHeight = Math.round((scrollRange - scrollAbsoluteY) * ((float) codeTitleHeight / scrollRange));
            jobTitleLayoutParams.height = jobTitleHeight;
            tvCodeTitle.setLayoutParams(jobTitleLayoutParams);
            updateCodeTitleTextSize(jobTitleHeight);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void resizeFullName(int scrollAbsoluteY) {
        try {
            // scroll xuống -> kích thước thay đổi ngc với scrollAbsoluteY
            ViewGroup.LayoutParams fullNameLayoutParams = tvFullName.getLayoutParams();
            // Example: offset 40, nameTextMinSize 20 and scrollRange 200 give 60 px at scroll 0,
            // 50 px at scroll 100, and 40 px at scroll 200.
            int height = fullNameHeightOffset + Math.round((scrollRange - scrollAbsoluteY) * ((float) nameTextMinSize / scrollRange));
            fullNameLayoutParams.height = height;
            tvFullName.setLayoutParams(fullNameLayoutParams);
            updateFullNameTextSize(height);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void updateCodeTitleTextSize(int viewHeight) {
        int textSizeMax = 14;
        try {
            // Text size scales with the view height, down from 14. Integer math truncates, so 20
            // px of 40 px gives 7, and setTextSize takes the result as sp.
            int textSize = (textSizeMax * viewHeight) / codeTitleHeight;
            tvCodeTitle.setTextSize(textSize);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void updateFullNameTextSize(int viewHeight) {
        int textSizeMax = 22;
        try {
            // The divisor is the full uncollapsed name height, so the size runs down from 22. For
            // example, 40 of 60 px gives 880 / 60 = 14.
            int textSize = (textSizeMax * viewHeight) / (fullNameHeightOffset + nameTextMinSize);
            tvFullName.setTextSize(textSize);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    private void addContactToPhone(EmployeeReponse employee) {
        try {
            String name = employee.getFullName();
            String phoneNumber = employee.getMobile();
            String email = employee.getEmail();
            // A false result and any exception both show the generic error toast; only a true
            // result reports success.
            if (MISACommon.addContactToPhone(name, phoneNumber, email, civAvatar))
                MISACommon.showToastSuccessful(ContactProfileActivity.this, getString(R.string.AddContactSuccess));
            else
                MISACommon.showToastError(ContactProfileActivity.this, getString(R.string.Error));
        } catch (Exception e) {
            MISACommon.showToastError(ContactProfileActivity.this, getString(R.string.Error));
        }
    }

    public int dpToPx(float dp) {
        // Example: 56 dp at density 2.625 is 147 px after rounding.
        float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    @Override
    public void showAddContactConfirm(String[] nameActions, EmployeeReponse employee) {
        try {
            // An empty raw list is passed as listFunc.
            ArrayList listFunc = new ArrayList<>();

            // The first callback does nothing; the second writes the contact. Its employee comes
            // from the presenter's call, not from the field.
            MISACommon.showDialog(this, nameActions, getString(R.string.Confirm),
                    getString(R.string.cancel), getString(R.string.Yes),
                    listFunc, true,
                    () -> null,
                    () -> {
                        addContactToPhone(employee);
                        return null;
                    });

        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfileActivity onShowDialogAddContact");
        }
    }
}
