/*
 * Shows one student's absence summary in a bottom sheet: name, class label, avatar, counts of
 * permitted and unpermitted absences, and a list of absence dates. initViews binds the views,
 * shows a loading dialog the user cannot cancel, and attaches the sheet behaviour and close
 * gestures. setupEvents reads the student and the date range from the intent extras, fills the
 * header and asks the presenter for the details. It relies on initViews having run first, because
 * it uses the bound views and the dialog. The presenter answers through one of the view callbacks,
 * each of which dismisses the dialog; showDiligenceDetail also refills the items list shared with
 * the base class.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.AbsenceDateList;
import vn.com.cyretro.qlthoperate.enties.CountStudentDiligenceParam;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailResponse;
import vn.com.cyretro.qlthoperate.enties.InfoTrackbookStudent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.itembinder.ItemDiligenceStudentBinder;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public class InfoDiligenceStudentActivity extends BaseListActivity<InfoDiligenceStudentPresenter> implements InfoDiligenceStudentView {
    /**
     * These fields are package-private so that the generated ViewBinder can assign them directly.
     * They are null before bind and after unbind.
     */
    View vBackground;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvClass;
    LinearLayout llLink;
    RecyclerView rvData;
    RelativeLayout flBottomSheet;
    TextView tvHasApply;
    TextView tvNoApply;

    /**
     * Created from flBottomSheet in initViews; reaching its hidden state closes the screen.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private InfoTrackbookStudent studentInfo;
    private LoadingDialog loadingDialog;

    /**
     * Parsed from a JSON extra and used only for the class ID and date range of the detail
     * request.
     */
    private CountStudentDiligenceParam diligenceParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_diligence_student;
    }

    @Override
    protected void initViews() {
        // Binding must come first, since every line after it uses the bound fields.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        loadingDialog = new LoadingDialog(this);
        // Not cancelable, so the dialog stays until a presenter callback dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // BottomSheetBehavior.from throws if flBottomSheet does not carry a bottom sheet behaviour
        // in its CoordinatorLayout params. That exception is not caught here.
        bottomSheetBehavior = BottomSheetBehavior.from(flBottomSheet);
        // Hideable lets a downward swipe reach STATE_HIDDEN, which the callback below turns into
        // closing the activity.
        bottomSheetBehavior.setHideable(true);
        setupSwipeRefresh();
    }

    /**
     * Wires both ways of leaving the screen: hiding the sheet and tapping the background outside
     * it.
     */
    private void setupSwipeRefresh() {
        try {
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Close the screen once the sheet has been swiped away
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        InfoDiligenceStudentActivity.this.finish();
                        // Passing 0 and 0 right after finish suppresses the activity's exit
                        // animation.
                        overridePendingTransition(0, 0);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });

            vBackground.setOnClickListener(view -> {
                InfoDiligenceStudentActivity.this.finish();
                overridePendingTransition(0, 0);
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // Only AbsenceDateList is registered, which matches the only type showDiligenceDetail puts
        // into items.
        adapter.register(AbsenceDateList.class, new ItemDiligenceStudentBinder(this));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void setupEvents() {
        try {
            if (getIntent().getExtras() != null) {
                // With no extras, both fields stay null. Building the request below then throws,
                // the catch passes the exception to handleException, and no request is sent.
                studentInfo = getIntent().getExtras().getParcelable("KEY_INFO_DILIGENCE_STUDENT");

                diligenceParam = GsonHelper.getGson().fromJson(getIntent().getExtras().getString("CountStudentDiligenceParam"),
                        CountStudentDiligenceParam.class);
            }

            if (studentInfo != null && !MISACommon.isNullOrEmpty(studentInfo.getStudentName())) {
                tvName.setText(studentInfo.getStudentName());
            }

            if (studentInfo != null && !MISACommon.isNullOrEmpty(studentInfo.getClassName())) {
                // The comparison is case-insensitive. A name that already contains the class_room
                // text is shown as it is; any other name is wrapped in the class_student format
                // string.
                if (studentInfo.getClassName().toUpperCase().contains(getString(R.string.class_room).toUpperCase())) {
                    tvClass.setText(studentInfo.getClassName());
                } else {
                    tvClass.setText(String.format(getString(R.string.class_student), studentInfo.getClassName()));
                }

            }

            if (studentInfo != null && !MISACommon.isNullOrEmpty(studentInfo.getStudentID())) {
                String url = MISACommon.getURLImageStudent(studentInfo.getStudentID());
                ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
            }

            // Shown before the request; every view callback dismisses it.
            loadingDialog.show();

            GetStudentDiligenceDetailParam param = new GetStudentDiligenceDetailParam();
            param.setClassID(diligenceParam.getClassID());
            param.setStudentID(studentInfo.getStudentID());
            param.setStartDate(diligenceParam.getStartDate());
            param.setEndDate(diligenceParam.getEndDate());
            param.setGradID(-1);
            // The result arrives asynchronously through one of the view callbacks below.
            presenter.loadDiligenceDetail(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected InfoDiligenceStudentPresenter createPresenter() {
        return new InfoDiligenceStudentPresenterImpl(this);
    }

    /**
     * Network failures and unknown errors show the same error_exception message.
     */
    @Override
    public void showNetworkError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showUnknownError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showServerError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showDiligenceDetail(GetStudentDiligenceDetailResponse result) {
        try {
            loadingDialog.dismiss();
            // For a null result the dialog is dismissed but the counters and the list are left
            // unchanged.
            if (result == null) return;
            // Clearing first makes each response replace the previous rows instead of appending to
            // them.
            items.clear();

            if (result.getStudentDiligenceDetail() != null) {

                // A null count is shown as "0". For example, a permission of 3 with notPermission
                // null displays "3" and "0".
                if (result.getStudentDiligenceDetail().getPermission() != null) {
                    tvHasApply.setText(String.valueOf(result.getStudentDiligenceDetail().getPermission()));
                } else {
                    tvHasApply.setText("0");
                }
                if (result.getStudentDiligenceDetail().getNotPermission() != null) {
                    tvNoApply.setText(String.valueOf(result.getStudentDiligenceDetail().getNotPermission()));
                } else {
                    tvNoApply.setText("0");
                }
            } else {
                tvHasApply.setText("0");
                tvNoApply.setText("0");
            }

            if (result.getAbsenceDateList() != null && result.getAbsenceDateList().size() > 0) {
                List<AbsenceDateList> lsItem = new ArrayList<>();
                // Only allowed and not-allowed absences are listed
                for (AbsenceDateList item : result.getAbsenceDateList()) {
                    // For example, three entries typed Allow, some other type, and UnAllow give
                    // two rows.
                    if (item.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue() || item.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                        lsItem.add(item);
                    }
                }
                items.addAll(lsItem);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated ViewBinder after the base class has
        // done its own teardown.
        ButterKnife.unbind(this);
    }
}
