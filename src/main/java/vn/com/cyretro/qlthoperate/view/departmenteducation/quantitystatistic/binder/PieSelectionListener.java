/*
 * Keeps a pie chart row's title and subtitle in step with slice selection. Selecting a slice puts
 * the slice's count, read from the entry's data, into the title with the hs string after it, and
 * puts the slice's percent into the subtitle. Clearing the selection shows the total given at
 * construction again and hides the subtitle. bindPieChart creates one listener per bind and sets
 * the same starting state, so the two must change together.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.binder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.math.MathKt;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class PieSelectionListener implements OnChartValueSelectedListener {
   /**
    * The row whose title and subtitle change; its views are looked up again on each call.
    */
   final QuantityStatisticBinder.QuantityStatisticHolder holder;
   /**
    * Sum of all grade counts at bind time, shown again when the selection is cleared.
    */
   final int total;

   @Override
   public void onNothingSelected() {
      View itemView = this.holder.itemView;
      TextView title = (TextView) itemView.findViewById(R.id.tvTilte);
      String formattedTotal = MISACommon.formatMoney(String.valueOf(this.total));
      View contextView = this.holder.itemView;
      title.setText(formattedTotal + contextView.getContext().getString(R.string.hs));
      View subTitleView = this.holder.itemView;
      TextView subTitle = (TextView) subTitleView.findViewById(R.id.tvSubTilte);
      subTitle.setVisibility(View.GONE);
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onValueSelected(Entry entry, Highlight highlight) {
      View itemView = this.holder.itemView;
      TextView title = (TextView) itemView.findViewById(R.id.tvTilte);
      // The entry's data must be set. bindPieChart stores the count as a Double, so its text has a
      // fraction part, e.g. 10 becomes "10.0" before formatting.
      String formattedCount = MISACommon.formatMoney(entry.getData().toString()).toString();
      View contextView = this.holder.itemView;
      title.setText(formattedCount + contextView.getContext().getString(R.string.hs));
      // The cast holds because this listener is only attached to the pie chart.
      PieEntry pieEntry = (PieEntry) entry;
      // Whole percentages are shown without a fraction
      if (MathKt.roundToInt(pieEntry.getValue()) == pieEntry.getValue()) {
         View subTitleView = this.holder.itemView;
         TextView subTitle = (TextView) subTitleView.findViewById(R.id.tvSubTilte);
         // E.g. a value of 25.0 shows "25%", and 33.33 goes to the else branch and shows "33.33%".
         subTitle.setText(String.valueOf(MathKt.roundToInt(pieEntry.getValue())) + "%");
      } else {
         View subTitleView = this.holder.itemView;
         TextView subTitle = (TextView) subTitleView.findViewById(R.id.tvSubTilte);
         subTitle.setText(String.valueOf(pieEntry.getValue()) + "%");
      }

      // Both branches set the text first, and the subtitle is shown only after that.
      View subTitleView = this.holder.itemView;
      TextView subTitle = (TextView) subTitleView.findViewById(R.id.tvSubTilte);
      subTitle.setVisibility(View.VISIBLE);
   }

   PieSelectionListener(QuantityStatisticBinder.QuantityStatisticHolder holder, int total) {
      this.holder = holder;
      this.total = total;
   }
}
