/*
 * Renders one StudentSchoolfee as a list row showing an avatar, full name, class name and
 * remaining amount. onCreateViewHolder inflates the row layout, and the ViewHolder constructor
 * fills its four view fields through ButterKnife. onBindViewHolder then writes the item's values
 * into those views. The Context given to the constructor is kept to read the currency suffix
 * string while binding.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.StudentSchoolfee;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public class ItemStudentSchoolfeeBinder extends BaseItemBinder<StudentSchoolfee, ItemStudentSchoolfeeBinder.ViewHolder> {

    /**
     * Kept to resolve the currency string appended to each amount.
     */
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvMoney;
        TextView tvClass;

        public ViewHolder(View view) {
            super(view);
            // Fills the four view fields at construction, so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, view);
        }
    }

    public ItemStudentSchoolfeeBinder(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved.
        View rootView = inflater.inflate(R.layout.item_content_detail_student_schoolfee, parent, false);
        return new ViewHolder(rootView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(ViewHolder holder, StudentSchoolfee item) {
        // Any exception while filling the row goes to handleException with a label. Views set
        // before the failure keep their new values and the rest keep what they last showed.
        try {
            // The avatar URL is built from the student ID, and the default avatar drawable is
            // passed to setCircleImage for when no picture is shown.
            String imageStudent = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, imageStudent, R.drawable.ic_avatar_default);
            holder.tvName.setText(item.getFullName());
            holder.tvClass.setText(item.getClassName());
            // The remaining amount is turned into a string, formatted by formatMoney, and then the
            // currency string is appended.
            holder.tvMoney.setText(MISACommon.formatMoney(String.valueOf(item.getRemainingAmount())) + context.getString(R.string.vnd));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemContentMedicalBinder onBindViewHolder");
        }
    }
}
