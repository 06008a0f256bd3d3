/*
 * Binds selectable teacher rows: each holder shows a name, a role line, a round avatar loaded from
 * a URL built from the employee ID, and a check mark when the item is flagged selected. Taps are
 * reported to the TeacherSelectionListener passed to the binder, which receives the response
 * object last bound to the tapped holder. The binder keeps no selection state of its own, so the
 * check mark only moves when the items' selected flags change and the rows are bound again.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public final class TeacherAdapter extends BaseItemBinder<EmployeeReponse, TeacherAdapter.TeacherHolder> {
    private final Context mContext;
    private final TeacherSelectionListener listener;


    public TeacherAdapter(Context context,
                          TeacherSelectionListener listener) {
        super();
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected TeacherHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_teacher, parent, false);
        return new TeacherHolder(view);
    }

    @Override
    protected void onBindViewHolder(TeacherHolder holder, EmployeeReponse item) {
        holder.bind(item);
    }

    public interface TeacherSelectionListener {
        void onTeacherSelected(EmployeeReponse employeeReponse);
    }

    public final class TeacherHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind so the click listener, installed once in the constructor, reports the
         * item currently shown after the holder is recycled; it stays null until the first bind.
         */
        private EmployeeReponse employeeReponse;

        public final void bind(EmployeeReponse item) {
            employeeReponse = item;
            TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
            if (tvName != null) {
                tvName.setText(item.getFullName());
            }

            // When isNullOrEmpty reports no subject, the role line is the teacher label alone;
            // otherwise it is the label, a space and the subject, e.g. the label followed by "
            // Math".
            if (CommonExtKt.isNullOrEmpty(item.getSubjectName())) {
                TextView teacher = (TextView) itemView.findViewById(R.id.tvPhone);
                if (teacher != null) {
                    teacher.setText(mContext.getString(R.string.teacher));
                }
            } else {
                TextView teacher = (TextView) itemView.findViewById(R.id.tvPhone);
                if (teacher != null) {
                    Object[] args = {mContext.getString(R.string.teacher), item.getSubjectName()};
                    String text = String.format("%s %s", Arrays.copyOf(args, args.length));
                    teacher.setText(text);
                }
            }
            String url = MISACommon.getURLImageTeacher(item.getEmployeeID());
            ImageView ivAvatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
            ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
            // Both branches set the check mark's visibility so a recycled row does not keep the
            // previous item's state.
            if (item.isSelected()) {
                ImageView ivChecked = (ImageView) itemView.findViewById(R.id.ivChecked);
                CommonExtKt.visible(ivChecked);
            } else {
                ImageView ivChecked = (ImageView) itemView.findViewById(R.id.ivChecked);
                CommonExtKt.gone(ivChecked);
            }
        }

        public TeacherHolder(View itemView) {

            super(itemView);
            itemView.setOnClickListener((v) -> {
                try {
                    // disableClick runs on the tapped view before the listener is called; any
                    // exception from either goes to the shared handler.
                    CommonExtKt.disableClick(v);
                    listener.onTeacherSelected(employeeReponse);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
        }
    }
}
