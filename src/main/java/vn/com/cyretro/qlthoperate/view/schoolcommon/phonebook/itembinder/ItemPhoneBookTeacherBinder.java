/*
 * Renders one EmployeeReponse row of the phone-book list and picks a teacher or a student layout
 * by whether getEmployeeID is non-empty. A teacher row shows a role line built from the class name
 * at preschool-type schools or from the subject name elsewhere, with an avatar from the employee
 * id. Any other row shows the parent's name, the class and an avatar from the chat id. Tapping the
 * phone icon dials the mobile number or warns that there is none, and tapping the row opens
 * ContactProfileActivity with the entry.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.itembinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;
import vn.com.cyretro.qlthoperate.view.contactprofile.ContactProfileActivity;

/**
 * @des Giáo viên ở danh bạ
 */
public class ItemPhoneBookTeacherBinder extends BaseItemBinder<EmployeeReponse, ItemPhoneBookTeacherBinder.ViewHolder> {

    /**
     * Must be an Activity, because the phone-click handler casts it to Activity for the warning
     * toast; it is also used to start activities.
     */
    private Context context;

    public ItemPhoneBookTeacherBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ItemPhoneBookTeacherBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        return new ItemPhoneBookTeacherBinder.ViewHolder(layoutInflater.inflate(R.layout.item_phone_book, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ItemPhoneBookTeacherBinder.ViewHolder holder, final EmployeeReponse employee) {
        try {
            if (!TextUtils.isEmpty(employee.getEmployeeID())) {
                // Both branches set the visibility of tvName, tvClass and tvSchool, so a recycled
                // holder never keeps the previous row's state.
                holder.tvSchool.setVisibility(View.GONE);
                // SCHOOL_LEVEL is read from the cache with 0 as the default; the three
                // preschool-type levels show the class in charge, and every other value shows the
                // subject.
                int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    if (!MISACommon.isNullOrEmpty(employee.getClassName())) {
                        // The class name follows the fixed prefix after a dash; without a class
                        // name, only the prefix is shown.
                        holder.tvClass.setText(String.format("Giáo viên phụ trách - %s", employee.getClassName()));
                        holder.tvClass.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvClass.setText("Giáo viên phụ trách");
                        holder.tvClass.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!MISACommon.isNullOrEmpty(employee.getSubjectName())) {
                        holder.tvClass.setText(String.format("Giáo viên %s", employee.getSubjectName()));
                        holder.tvClass.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvClass.setText("Giáo viên");
                        holder.tvClass.setVisibility(View.VISIBLE);
                    }
                }
                if (!MISACommon.isNullOrEmpty(employee.getFullName())) {
                    holder.tvName.setText(employee.getFullName());
                    holder.tvName.setVisibility(View.VISIBLE);
                }else {
                    holder.tvName.setVisibility(View.GONE);
                }
                // Teacher avatars are found by employee id and student avatars by chat id, and
                // both fall back to ic_avatar_default.
                String urlImage = MISACommon.getURLImageTeacher(employee.getEmployeeID());
                ViewUtils.setCircleImage(holder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            } else {
                if (!MISACommon.isNullOrEmpty(employee.getFullName())) {
                    holder.tvName.setText(employee.getFullName());
                    holder.tvName.setVisibility(View.VISIBLE);
                }else {
                    holder.tvName.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(employee.getParentFullName())) {
                    holder.tvClass.setText("PH: " + employee.getParentFullName());
                    holder.tvClass.setVisibility(View.VISIBLE);
                }else {
                    holder.tvClass.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(employee.getClassName())) {
                    holder.tvSchool.setText(employee.getClassName());
                    holder.tvSchool.setVisibility(View.VISIBLE);
                }else {
                    holder.tvSchool.setVisibility(View.GONE);
                }

                String urlImage = MISACommon.getURLImageStudent(employee.getChatID());
                ViewUtils.setCircleImage(holder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            }

            // The listener is replaced on each bind so that it captures the employee currently
            // shown, not one from an earlier binding.
            holder.ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!MISACommon.isNullOrEmpty(employee.getMobile())) {
                            MISACommon.startCallActivity(employee.getMobile(), context);
                        }else{
                            // The same employee-id test as the layout choice decides between the
                            // teacher and the parent no-phone message.
                            if (!TextUtils.isEmpty(employee.getEmployeeID())){
                                MISACommon.showToastWarning((Activity) context, context.getString(R.string.teacher_no_phone));
                            }else{
                                MISACommon.showToastWarning((Activity) context, context.getString(R.string.parent_no_phone));
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ContactProfileActivity.class);
                    // The whole entry is passed under the key KEY_PROFILE.
                    intent.putExtra("KEY_PROFILE",employee);
                    context.startActivity(intent);
                }
            });

        } catch (Exception e) {
            // Any failure while binding is logged with a tag and leaves the row as far as it got.
            MISACommon.handleException(e, " ItemMenuDayListBinder onBindViewHolder");
        }
    }

    /**
     * Fields are package-private and non-final so the view binder can assign them;
     * ButterKnife.bind in the constructor fills them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;

        TextView tvName;

        TextView tvClass;

        TextView tvSchool;

        ImageView ivPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
