/*
 * Formats every chart value as an empty string, so no value labels are drawn, through one shared
 * instance created when the class loads.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.binder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

final class EmptyValueFormatter implements IValueFormatter {
   /**
    * bindPieChart sets this on the pie data set.
    */
   public static final EmptyValueFormatter INSTANCE;

   @Override
   public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
      return "";
   }

   static {
      EmptyValueFormatter instance = new EmptyValueFormatter();
      INSTANCE = instance;
   }
}
