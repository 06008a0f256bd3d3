/*
 * Lists classes for the phone book's class picker. Each row shows a class name and a check icon
 * taken from the class's select flag, and a tap reports that class to ClassSelectListener. The
 * adapter keeps the caller's list object, so PhoneBookFragment can change flags in that list and
 * then call notifyDataSetChanged.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.ViewHolder> {

    private Context context;
    private List<ClassPreSchool> classes;
    private ClassSelectListener listener;

    public SelectClassAdapter(Context context, List<ClassPreSchool> classes, ClassSelectListener listener) {
        this.context = context;
        // The list is stored as given, so later changes to the fragment's classList show here.
        this.classes = classes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {
            String className = classes.get(i).getClassName();
            viewHolder.tvTitle.setText(className);
            // The icon comes only from isSelect, which onClassSelected keeps true for a single
            // class ID.
            if (classes.get(i).isSelect()) {
                viewHolder.ivCheck.setImageResource(R.drawable.ic_check_circle);
            } else {
                viewHolder.ivCheck.setImageResource(R.drawable.uncheck);
            }
            // The click uses the position i from bind time, so the list must not change order
            // without rebinding.
            viewHolder.itemView.setOnClickListener(v -> {
                listener.onClassSelected(classes.get(i));
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_class, viewGroup,
                false);
        return new ViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return classes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivCheck and tvTitle through SelectClassAdapter$ViewHolder$$ViewBinder before
            // any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClassSelectListener {
        void onClassSelected(ClassPreSchool classPreSchool);
    }
}
