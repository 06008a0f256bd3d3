/*
 * Shows a passed-in student list in a bottom sheet, with a title and empty-state text chosen by
 * capacity type. Callers set the students and the capacity type before the view is created.
 * onViewCreated then builds a StudentAdapter, fills the RecyclerView and shows or hides the empty
 * message. Views are found through getCachedView, which keeps the findViewById result for each id
 * until onDestroyView clears the cache, so a recreated view gets fresh references.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.StudentInLearning;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;

public final class StudentListBottomSheet extends BottomSheetDialogFragment {
    private List<StudentInLearning> students;
    private String title;
    /**
     * Defaults to SubjectAndActive, which picks the not-finished title and the no_data_student
     * message unless setCapacityType is called.
     */
    private int capacityType = CommonEnum.CapacityType.SubjectAndActive.getValue();

    /**
     * The list is kept by reference and read only in onViewCreated, so it must be set before the
     * sheet's view is created.
     */
    public final void setStudents(List<StudentInLearning> students) {
        this.students = students;
    }

    public final void setCapacityType(int capacityType){
        this.capacityType = capacityType;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the custom theme styles the sheet.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_student, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StudentAdapter adapter = new StudentAdapter();
        // A null list becomes an empty one because setData calls addAll on its argument.
        List<StudentInLearning> studentList = students == null ? new ArrayList<>() : this.students;
        adapter.setData(studentList);
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.rcvData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        recyclerView = (RecyclerView) this.getCachedView(R.id.rcvData);
        recyclerView.setAdapter(adapter);
        TextView textView = (TextView) this.getCachedView(R.id.tvTitle);
        textView.setText(this.title);
        // Both SubjectAndActive and Finished use the not-finished wording; every other type gets
        // the need-to-try title and empty text.
        if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue() || capacityType == CommonEnum.CapacityType.Finished.getValue()) {
            textView = (TextView) this.getCachedView(R.id.tvEmpty);
            textView.setText(this.getString(R.string.no_data_student));
            textView = (TextView) this.getCachedView(R.id.tvTitle);
            textView.setText(this.getString(R.string.label_title_student_not_finished));
        } else {
            textView = (TextView) this.getCachedView(R.id.tvEmpty);
            textView.setText(this.getString(R.string.no_data_student_try_hard));
            textView = (TextView) this.getCachedView(R.id.tvTitle);
            textView.setText(this.getString(R.string.label_title_student_need_try));
        }

        Collection studentCollection = students;
        // The check reads the field itself, so both null and an empty list show tvEmpty.
        boolean isEmpty = studentCollection == null || studentCollection.isEmpty();
        if (isEmpty) {
            textView = (TextView) this.getCachedView(R.id.tvEmpty);
            CommonExtKt.visible(textView);
        } else {
            textView = (TextView) this.getCachedView(R.id.tvEmpty);
            CommonExtKt.gone(textView);
        }

    }

    private HashMap viewCache;

    // Finds a view in the fragment's layout and caches it by id
    public View getCachedView(int viewId) {
        // The map is created on first use, and its keys are boxed view ids.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = (View)viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = getView();
            // Before the fragment has a view, or after it is destroyed, getView is null, and this
            // returns null without caching anything.
            if (rootView == null)
                return null;

            cachedView = rootView.findViewById(viewId);
            // A missing id stores null, and it is searched for again on the next call, because a
            // null entry reads the same as no entry.
            viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null)
            cache.clear();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to the destroyed layout, so the next onViewCreated finds
        // views in the new one.
        clearViewCache();
    }
}
