/*
 * Shows a list of students in a bottom-sheet dialog. newInstance keeps the list on the instance
 * and also writes it as JSON into the arguments. onCreate parses the arguments only when the field
 * is null. onCreateView binds the views, sets up the recycler, builds an adapter with a student
 * row binder and then fills it, and onDestroyView releases the views again.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.StudentSchoolfee;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder.ItemStudentSchoolfeeBinder;

/**
 * SchoolfeeActivity opens this sheet with the list of students who have not paid.
 */
public class DetailSchoolfeeFragment extends BottomSheetDialogFragment {
    RecyclerView rvData;
    TextView tvTitle;
    private List<StudentSchoolfee> students;
    private MultiTypeAdapter adapter;
    private List<Object> items;

    /**
     * The fragment system recreates the sheet through this empty constructor, and the data then
     * comes only from the arguments.
     */
    public DetailSchoolfeeFragment() {

    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(StudentSchoolfee.class, new ItemStudentSchoolfeeBinder(getContext()));
    }

    /**
     * The list is kept on the instance and, as JSON, in the arguments, for a recreated sheet.
     */
    public static DetailSchoolfeeFragment newInstance(List<StudentSchoolfee> items) {
        Bundle args = new Bundle();
        args.putString("KEY_STUDENTS", GsonHelper.getGson().toJson(items));
        DetailSchoolfeeFragment fragment = new DetailSchoolfeeFragment();
        fragment.setArguments(args);
        fragment.students = items;
        return fragment;
    }

    /**
     * Must run after setupAdapter, because it fills and attaches the adapter that setupAdapter
     * creates.
     */
    private void setupData() {

        try {
            items = new ArrayList<>();
            // If students is null, which happens when no argument was set, addAll throws; the
            // catch logs the error and the recycler gets no adapter.
            items.addAll(students);
            adapter.setItems(items);
            rvData.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, students is null, so the list is rebuilt from the JSON argument. A
        // list passed in directly through newInstance skips the parse.
        if (students == null && getArguments() != null && getArguments().containsKey("KEY_STUDENTS")) {
            students = GsonHelper.getGson().fromJson(getArguments().getString("KEY_STUDENTS"),
                    new TypeToken<List<StudentSchoolfee>>() {}.getType());
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, rootView);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        tvTitle.setText(getString(R.string.list_student_schoolfee));
        // The adapter must exist before setupData runs, and rvData must already be bound, because
        // setupData uses both.
        setupAdapter();
        setupData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bind in onCreateView so that the fields stop holding views that belong to the
        // destroyed layout.
        ButterKnife.unbind(this);
    }
}
