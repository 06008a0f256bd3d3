/*
 * Binds one lecture schedule row in a multi-type list: the binder inflates the row layout and
 * hands each Lecture to its holder, which fills every field from that one object. The holder
 * switches the row between a weekend notice and a content block. It then writes the session label,
 * a bolded class-and-subject title, a subtitle of program section and lesson, and a circle
 * background tinted by grade. All text and colors come from resources read through the context
 * given to the binder's constructor, which the inner holder shares.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class LectureAdapter extends BaseItemBinder<Lecture, LectureAdapter.LectureHolder> {
    /**
     * Used by every holder for string, color and drawable lookups; holders can reach it because
     * LectureHolder is an inner class, not a static one.
     */
    private final Context mContext;


    public LectureAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    protected LectureHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // the parent.
        View view = inflater.inflate(R.layout.item_lecture_schedule, parent, false);
        return new LectureHolder(view);
    }

    @Override
    protected void onBindViewHolder(LectureHolder holder, Lecture item) {
        holder.bind(item);
    }

    public final class LectureHolder extends RecyclerView.ViewHolder {
        public final void bind(Lecture lecture) {
            // Any exception while binding, including one from a null lecture, goes to the shared
            // handler, leaving the row with whatever was set before the failure.
            try {
                // Both branches set both views because holders are recycled: a row last bound as a
                // weekend must have its content block shown again, and the reverse.
                if (lecture.getType() == CommonEnum.TypeSchedulePre.Weekend.getValue()) {
                    LinearLayout layoutContentRow = (LinearLayout) itemView.findViewById(R.id.llContent);
                    CommonExtKt.gone(layoutContentRow);
                    TextView tvWeekend = (TextView) itemView.findViewById(R.id.tvWeekend);
                    if (tvWeekend != null) {
                        CommonExtKt.visible(tvWeekend);
                    }

                } else {
                    TextView tvWeekend = (TextView) itemView.findViewById(R.id.tvWeekend);
                    if (tvWeekend != null) {
                        CommonExtKt.gone(tvWeekend);
                    }
                    LinearLayout layoutContentRow = (LinearLayout) itemView.findViewById(R.id.llContent);
                    if (layoutContentRow != null) {
                        CommonExtKt.visible(layoutContentRow);
                    }
                }

                // The session label is written for every lecture type, weekend included.
                TextView tvSession = (TextView) itemView.findViewById(R.id.tvSession);
                if (tvSession != null) {
                    String format = mContext.getString(R.string.label_lecture_schedule_session_format);
                    Object[] args = {lecture.getSection()};
                    // Arrays.copyOf hands String.format a copy of the one-element array as its
                    // varargs, so the section value fills the format's placeholder.
                    String text = String.format(format, Arrays.copyOf(args, args.length));
                    tvSession.setText(text);
                }

                // A null class name is treated as empty so the length checks below never throw and
                // the title falls back to the subject alone.
                String className = lecture.getClassName();
                if (className == null) {
                    className = "";
                }

                // Apply the class label format unless the name already contains it
                if (className.length() > 0 && !className.contains("Lớp")) {
                    // Only reached when the name is non-empty, so lecture.getClassName() here is
                    // not null and equals className.
                    String format = mContext.getString(R.string.label_lecture_schedule_class_format);
                    Object[] args = {lecture.getClassName()};
                    className = String.format(format, Arrays.copyOf(args, args.length));

                }

                // If the formatted class label is 5 characters and the subject is "Math", the text
                // is that label plus " - Math" and the bold span covers indices 0 to 5, so only
                // the class part is bold.
                if (className.length() > 0) {
                    Object[] args = {className, lecture.getSubjectName()};
                    String text = String.format("%s - %s", Arrays.copyOf(args, args.length));
                    SpannableStringBuilder spannablePhoneLink = new SpannableStringBuilder(text);
                    spannablePhoneLink.setSpan(new StyleSpan(Typeface.BOLD), 0, className.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
                    if (tvName != null) {
                        tvName.setText(spannablePhoneLink);
                    }

                } else {
                    // With no class name the title is the subject name alone, with no bold span.
                    TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
                    if (tvName != null) {
                        tvName.setText(lecture.getSubjectName());
                    }

                }

                StringBuilder stringBuilder = new StringBuilder();
                // A section of 0 adds no prefix, but the separator below is appended anyway, so
                // the subtitle then starts with " - "; the session format string is reused for
                // this number.
                if (lecture.getSectionInSubjectProgram() != 0) {
                    String format = mContext.getString(R.string.label_lecture_schedule_session_format);
                    Object[] args = {lecture.getSectionInSubjectProgram()};
                    String text = String.format(format, Arrays.copyOf(args, args.length));
                    stringBuilder.append(text);
                }

                // A null or empty lesson shows the empty-lesson resource string in its place.
                if (lecture.getLesson() == null || lecture.getLesson().length() == 0) {
                    stringBuilder.append(" - ");
                    stringBuilder.append(mContext.getString(R.string.label_lecture_schedule_empty_lesson));

                } else {
                    stringBuilder.append(" - ");
                    stringBuilder.append(lecture.getLesson());

                }

                TextView tvSubTilte = (TextView) itemView.findViewById(R.id.tvSubTilte);
                if (tvSubTilte != null) {
                    tvSubTilte.setText(stringBuilder);
                }

                Drawable drawable = mContext.getResources().getDrawable(R.drawable.background_circle_blue);
                // SRC_IN keeps the drawable's shape and alpha and replaces its color with the
                // filter color.
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;

                // Tint the circle by grade
                switch (lecture.getGradeID()) {
                    // Grade IDs 1, 3, 4 and 5 get a tint; any other value, 2 included, applies no
                    // filter.
                    case 1:
                        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGreenLight), mode);
                        break;
                    case 3:
                        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorOrange2), mode);
                        break;
                    case 4:
                        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorYellow), mode);
                        break;
                    case 5:
                        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorRedLight), mode);
                        break;
                }
                LinearLayout lltitle = (LinearLayout) itemView.findViewById(R.id.llCircle);
                if (lltitle != null) {
                    // A drawable is fetched from resources on every bind and set as the circle's
                    // background.
                    lltitle.setBackground(drawable);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }

        public LectureHolder(View itemView) {
            super(itemView);
        }
    }
}
