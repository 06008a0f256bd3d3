/*
 * Shows a bottom-sheet list of trackbook students and opens a per-student detail screen when a row
 * is tapped. newInstance keeps the students and the filter in fields. onCreate rebuilds them from
 * the argument JSON only when the fields are empty, as happens after the framework recreates the
 * fragment through its no-argument constructor. onCreateView binds the views, builds the adapter
 * and then fills it. Each row tap comes back through onStudentClick, which forwards the chosen
 * student and the same filter to InfoDiligenceStudentActivity.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.CountStudentDiligenceParam;
import vn.com.cyretro.qlthoperate.enties.InfoTrackbookStudent;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.itembinder.ItemDetailListMostAbsentStudentBinder;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public class DetailTrackbookDialog extends BottomSheetDialogFragment implements ItemDetailListMostAbsentStudentBinder.OnStudentClickListener {

    RecyclerView rvData;
    TextView tvTitle;
    private MultiTypeAdapter adapter;
    private List<Object> adapterItems;
    private CountStudentDiligenceParam diligenceParam;
    /**
     * Items shown in the list. Only setupData reads it, so it must be set before the view is
     * created.
     */
    private List<InfoTrackbookStudent> students;

    /**
     * Students and filter are held in fields and also stored as JSON in the argument bundle.
     */
    public static DetailTrackbookDialog newInstance(List<InfoTrackbookStudent> students,
                                                    CountStudentDiligenceParam diligenceParam) {

        Bundle args = new Bundle();
        args.putString("KEY_STUDENTS", GsonHelper.getGson().toJson(students));
        args.putString("KEY_DILIGENCE_PARAM", GsonHelper.getGson().toJson(diligenceParam));
        DetailTrackbookDialog detailFilterFragment = new DetailTrackbookDialog();
        detailFilterFragment.setArguments(args);
        detailFilterFragment.students = students;
        detailFilterFragment.diligenceParam = diligenceParam;
        return detailFilterFragment;
    }

    /**
     * Registers one binder for InfoTrackbookStudent rows, with this dialog as the click listener.
     * It must run before setupData, which hands items to this adapter.
     */
    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(InfoTrackbookStudent.class, new ItemDetailListMostAbsentStudentBinder(getContext(), this));
    }

    /**
     * Copies students into a new list, so the adapter does not share the caller's list. A null
     * students list throws inside the try and goes to handleException, which leaves the list
     * without an adapter.
     */
    private void setupData() {
        try {
            adapterItems = new ArrayList<>();
            adapterItems.addAll(students);
            adapter.setItems(adapterItems);
            rvData.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The null check skips the JSON decode when newInstance has already set the fields. After
        // recreation both are read back with Gson, and the TypeToken makes the list elements
        // InfoTrackbookStudent objects.
        if (students == null && getArguments() != null) {
            students = GsonHelper.getGson().fromJson(getArguments().getString("KEY_STUDENTS"),
                    new TypeToken<List<InfoTrackbookStudent>>() {}.getType());
            diligenceParam = GsonHelper.getGson().fromJson(getArguments().getString("KEY_DILIGENCE_PARAM"),
                    CountStudentDiligenceParam.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);

        // The views must be bound before these calls, because setupData sets the adapter on
        // rvData.
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        setupAdapter();
        setupData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment does not keep views past their lifetime.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStudentClick(InfoTrackbookStudent student) {
        Intent intent = new Intent(getContext(), InfoDiligenceStudentActivity.class);
        intent.putExtra("KEY_INFO_DILIGENCE_STUDENT", student);
        // The filter parameters are passed on as JSON
        intent.putExtra("CountStudentDiligenceParam", GsonHelper.getGson().toJson(diligenceParam));
        getContext().startActivity(intent);
    }
}
