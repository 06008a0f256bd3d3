/*
 * Shows a searchable list of teachers and reports the one the user picks. initViews builds the
 * list and wires the debounced search box to the presenter's filter. initData asks the presenter
 * to load teachers, and the presenter answers through showTeachers or the empty-state calls. A tap
 * goes through onTeacherSelected, which closes the screen and forwards the teacher to the
 * Listener. showTeachers reads teacherId and listener, so setTeacherId and setListener need to be
 * called before results arrive.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.base.BaseMvpFragment;
import vn.com.cyretro.qlthoperate.customview.CustomEditText;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.param.MemberResult;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter.TeacherAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.teacherpicker.TeacherPickerPresenter;

public final class SelectTeacherFragment extends BaseMvpFragment<SelectTeacherView> implements TeacherListView,
        TeacherAdapter.TeacherSelectionListener {

    /**
     * Held so onDestroyView can end the search subscription.
     */
    private Disposable searchDisposable;
    private MultiTypeAdapter adapter;
    /**
     * The same list object backs the adapter, so it is only cleared and refilled, never replaced.
     */
    private List<EmployeeReponse> teachers;
    private Listener listener;
    /**
     * Id of the selected teacher; an empty string means none, and showTeachers then picks the
     * first result.
     */
    private String teacherId;
    // Cache of views looked up by id
    private HashMap<Integer, View> viewCache;

    @Override
    public void showEmptyState() {
        LinearLayout viewHolder = (LinearLayout) findCachedViewById(R.id.viewHolder);
        if (viewHolder != null) {
            CommonExtKt.visible(viewHolder);
        }
        TextView tvHolderMessage = (TextView) findCachedViewById(R.id.tvHolderMessage);
        if (tvHolderMessage != null) {
            tvHolderMessage.setText(getString(R.string.label_select_teacher_empty));
        }
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.progress_bar);
        CommonExtKt.gone(progressBar);
        TextView tvTotalTeacher = (TextView) findCachedViewById(R.id.tvTotalTeacher);
        if (tvTotalTeacher != null) {
            CommonExtKt.gone(tvTotalTeacher);
        }
    }

    @Override
    public void showTeachers(MemberResult result) {
        // Cleared first, so an empty result also empties the visible list.
        teachers.clear();

        List<EmployeeReponse> data = result.getData();
        // With null or empty data, the adapter is refreshed to show nothing and the empty message
        // replaces the count.
        if (data == null || data.isEmpty()) {
            adapter.notifyDataSetChanged();
            showEmptyState();
            return;
        }

        LinearLayout viewHolder = (LinearLayout) findCachedViewById(R.id.viewHolder);
        if (viewHolder != null) {
            CommonExtKt.gone(viewHolder);
        }

        TextView tvTotalTeacher = (TextView) findCachedViewById(R.id.tvTotalTeacher);
        if (tvTotalTeacher != null) {
            CommonExtKt.visible(tvTotalTeacher);
        }
        TextView tvTotal = (TextView) findCachedViewById(R.id.tvTotalTeacher);
        if (tvTotal != null) {
            // The count shown is the result's total count, not the size of the data list, e.g. a
            // total of 42 with 20 rows still shows 42.
            tvTotal.setText(String.format(
                    getString(R.string.label_teacher_list_format),
                    result.getTotalCount()
            ));
        }

        // No teacher chosen yet: select the first one
        if (teacherId.length() == 0) {
            // The listener is told directly so the host learns the default pick without a tap;
            // this bypasses onTeacherSelected, so the screen stays open.
            teacherId = result.getData().get(0).getEmployeeID();
            listener.onTeacherSelected(result.getData().get(0));
        }

        // Each employee is marked selected only when its id equals teacherId, so the highlight
        // follows the selection across filtered reloads.
        for (EmployeeReponse employee : result.getData()) {
            employee.setSelected(teacherId.equals(employee.getEmployeeID()));
        }

        teachers.addAll(result.getData());

        adapter.notifyDataSetChanged();
    }

    public final void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTeacherSelected(EmployeeReponse teacher);
    }

    @Override
    protected void initViews(View view) {
        teachers = new ArrayList<>();
        // The adapter reads the teachers list; EmployeeReponse rows are drawn by TeacherAdapter,
        // which reports taps back to this fragment.
        adapter = new MultiTypeAdapter(
                teachers
        );
        adapter.register(
                EmployeeReponse.class,
                new TeacherAdapter(
                        MISAApplication.getInstance().getApplicationContext(),
                        this
                )
        );

        RecyclerView rvData = (RecyclerView) findCachedViewById(R.id.rvData);
        if (rvData != null) {
            rvData.setAdapter(adapter);
        }
        RecyclerView rvDataList = (RecyclerView) findCachedViewById(R.id.rvData);
        if (rvDataList != null) {
            rvDataList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        // Debounced search text, skipping the initial value
        searchDisposable = RxTextView.textChanges((CustomEditText) findCachedViewById(R.id.edtSearch))
                .map(CharSequenceToString.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .debounce(MISAConstant.TIME_SEARCH_TYPING, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1L)
                .subscribe(new Consumer<String>() {
                    // distinctUntilChanged runs before debounce, so a settled text equal to the
                    // last one sent can still reach the presenter: typing "a", "ab", "a", "ab"
                    // quickly emits "ab" again.
                    @Override
                    public void accept(String filter) {
                        presenter.filter(filter);
                        ImageView ivClear = (ImageView) findCachedViewById(R.id.ivClear);
                        if (filter.length() == 0) {
                            CommonExtKt.gone(ivClear);
                        } else {
                            CommonExtKt.visible(ivClear);
                        }
                    }
                });

        ((ImageView) findCachedViewById(R.id.ivClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                try {
                    // Clearing the text feeds the search stream, which after the debounce sends an
                    // empty filter and hides this button.
                    CommonExtKt.disableClick(it);
                    ((CustomEditText) findCachedViewById(R.id.edtSearch)).setText("");
                } catch (Exception ex) {
                    // Failures are passed to the shared exception handler instead of crashing the
                    // screen.
                    MISACommon.handleException(ex);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loading starts after the views exist, because the reply fills the list built in
        // initViews.
        presenter.loadTeachers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_teacher;
    }

    @Override
    protected SelectTeacherView createPresenter() {
        // The presenter gets this fragment so it can call showTeachers and the empty-state
        // methods.
        return new TeacherPickerPresenter(this);
    }

    @Override
    public void onTeacherSelected(EmployeeReponse teacher) {
        // The keyboard is hidden and focus dropped before the back action closes the screen; the
        // listener is told last.
        MISACommon.hideKeyBoard(getActivity());
        ((CustomEditText) findCachedViewById(R.id.edtSearch)).clearFocus();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        listener.onTeacherSelected(teacher);
    }

    @Override
    public void hideEmptyState() {
        LinearLayout viewHolder = (LinearLayout) findCachedViewById(R.id.viewHolder);
        if (viewHolder != null) {
            CommonExtKt.gone(viewHolder);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before the views go away, so a pending debounced search does not touch
        // destroyed views.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; without clearing, a recreated view
        // would be served stale references.
        clearFindViewByIdCache();
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A stored null also counts as a miss, so an id absent from the layout is looked up again
        // on every call.
        if (view == null) {
            View root = getView();
            // Before the view is created or after it is destroyed, getView is null; null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
