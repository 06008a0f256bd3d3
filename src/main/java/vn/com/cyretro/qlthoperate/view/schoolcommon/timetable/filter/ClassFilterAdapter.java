/*
 * Shows classes as RecyclerView rows, each with a check icon that follows the item's selected flag
 * and a label built from the class name. setClasses copies the given items into the adapter's own
 * list and redraws every row. setOnClickListener stores a Kotlin callback, and each bind passes it
 * to a new ClassItemClickListener that hands the tapped InfoClass back.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.InfoClass;

public final class ClassFilterAdapter extends RecyclerView.Adapter<ClassFilterAdapter.ClassViewHolder> {
    private List<InfoClass> classes;
    /**
     * This is null until setOnClickListener is called. Rows bound while it is null ignore taps,
     * and a later set reaches only rows bound after it.
     */
    private Function1<? super InfoClass, Unit> onClickListener;

    /**
     * set sự kiện click vào item lớp học
     */
    public final void setOnClickListener(Function1<? super InfoClass, Unit> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static final class ClassViewHolder extends RecyclerView.ViewHolder {

        public ClassViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * hiện thị dữ liệu và sự kiện lên view item lớp học
         */
        public final void bind(InfoClass infoClass, Function1<? super InfoClass, Unit> onClickListener) {
            // Both branches set the icon because a recycled row may still show the previous item's
            // state.
            if (infoClass.isSelected()) {
                ((ImageView) itemView.findViewById(R.id.ivCheckBox)).setImageResource(R.drawable.ic_check_circle);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCheckBox)).setImageResource(R.drawable.uncheck);
            }
            TextView textView = (TextView) itemView.findViewById(R.id.tvClassName);
            // For a class name of 5A the row reads "Lớp 5A".
            textView.setText("Lớp " + infoClass.getClassName());
            // A new listener on every bind ties the click to the item now shown, not to the item
            // the recycled view held before.
            itemView.setOnClickListener(new ClassItemClickListener(onClickListener, infoClass));
        }
    }

    @Override
    public int getItemCount() {
        if (this.classes == null || this.classes.isEmpty()) {
            return 0;
        }
        return this.classes.size();
    }

    @Override
    public void onBindViewHolder(ClassViewHolder viewHolder, int i) {
        viewHolder.bind(classes.get(i), this.onClickListener);
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item_filter_class, viewGroup, false);
        return new ClassViewHolder(view);
    }

    {
        List<InfoClass> classes = new ArrayList<>();
        this.classes = classes;
    }

    /**
     * Hàm khởi tạo lại adapter dữ liệu lớp học
     */
    public final void setClasses(List<? extends InfoClass> listClass) {
        // The elements are copied, so later changes to listClass are not seen. A null argument
        // makes addAll throw.
        classes.clear();
        classes.addAll(listClass);
        this.notifyDataSetChanged();
    }
}
