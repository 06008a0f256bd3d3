/*
 * Binds placeholder rows for days without lectures: the binder inflates a one-text layout and the
 * holder picks that text from the item's isWeekend code. A code of 1 shows the weekend label, 2
 * the holiday label, and any other value a message built from the item's date written as day and
 * month.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.NoSchedule;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class NoScheduleAdapter extends BaseItemBinder<NoSchedule, NoScheduleAdapter.NoScheduleHolder> {
    private final Context mContext;


    public NoScheduleAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    protected NoScheduleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_no_schedule, parent, false);
        return new NoScheduleHolder(view);
    }

    @Override
    protected void onBindViewHolder(NoScheduleHolder holder, NoSchedule item) {
        try {
            // Exceptions from bind are caught here and only printed, so a failing item leaves the
            // recycled row's previous text in place.
            holder.bind(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class NoScheduleHolder extends RecyclerView.ViewHolder {
        public final void bind(NoSchedule item) {
            if (item.isWeekend() == 1) {
                TextView tvNoSchedule = (TextView) itemView.findViewById(R.id.tvNoSchedule);
                if (tvNoSchedule != null) {
                    // The weekend and holiday labels are read through the application context,
                    // while the dated message uses the binder's own context.
                    tvNoSchedule.setText(MISAApplication.getAppContext().getString(R.string.weekendly));
                }
            } else if (item.isWeekend() == 2) {
                TextView tvNoSchedule = (TextView) itemView.findViewById(R.id.tvNoSchedule);
                if (tvNoSchedule != null) {
                    tvNoSchedule.setText(MISAApplication.getAppContext().getString(R.string.holiday2));
                }
            } else {
                TextView tvNoSchedule = (TextView) itemView.findViewById(R.id.tvNoSchedule);
                if (tvNoSchedule != null) {
                    // The date is converted with the pattern "dd/MM", day then month, and that
                    // string fills the content_no_schedule format.
                    Object[] args = {MISACommon.convertDateToString(item.getDate(), "dd/MM")};
                    String text = String.format(mContext.getString(R.string.content_no_schedule), Arrays.copyOf(args, args.length));
                    tvNoSchedule.setText(text);
                }
            }

        }

        public NoScheduleHolder(View itemView) {
            super(itemView);

        }
    }
}
