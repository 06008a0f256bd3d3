/*
 * Formats each bar's value label as its entry's y rounded to the nearest whole number, through one
 * shared instance created when the class loads.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.binder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

final class RoundedValueFormatter implements IValueFormatter {
   public static final RoundedValueFormatter INSTANCE;

   @Override
   public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
      // Reads the entry's y, not the value argument; e.g. 12.0 shows "12" and 2.5 shows "3".
      return String.valueOf(Math.round(entry.getY()));
   }

   static {
      RoundedValueFormatter instance = new RoundedValueFormatter();
      INSTANCE = instance;
   }
}
