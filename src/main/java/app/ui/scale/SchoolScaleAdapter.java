/*
 * Binds school result items to list rows, showing each organization name and its result number.
 * Results without a fraction part are printed as integers; all others are printed as float text.
 * Views are looked up on each bind because ScaleViewHolder keeps no references to them.
 */
package app.ui.scale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;

public final class SchoolScaleAdapter extends BaseItemBinder<SchoolScaleItem, SchoolScaleAdapter.ScaleViewHolder> {

    @Override
    protected SchoolScaleAdapter.ScaleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_school_education_scale, parent, false);
        return new SchoolScaleAdapter.ScaleViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(SchoolScaleAdapter.ScaleViewHolder holder, SchoolScaleItem item) {
        TextView schoolNameText = (TextView)holder.itemView.findViewById(R.id.tvSchoolName);
        if (schoolNameText != null) {
            schoolNameText.setText(item.getOrganizationName());
        }

        CharSequence resultText = null;
        Float result = item.getResult();
        // The result is compared with itself truncated toward zero. For 4.0 the truncation gives
        // 4.0, the values match, and 4 is printed; for 4.5 it gives 4.0, they differ, and 4.5 is
        // printed. A null result makes both sides null, which Objects.equals treats as equal.
        Float resultForCompare = item.getResult();
        // Whole numbers are shown without the fraction part
        boolean isWholeNumber = Objects.equals(result, resultForCompare != null ? (float)((int)resultForCompare.floatValue()) : null);
        TextView numberText;
        if (isWholeNumber) {
            numberText = (TextView)holder.itemView.findViewById(R.id.tvNumber);
            if (numberText != null) {
                Float wholeResult = item.getResult();
                numberText.setText(String.valueOf(wholeResult != null ? (int)wholeResult.floatValue() : null));
            }
        } else {
            numberText = (TextView)holder.itemView.findViewById(R.id.tvNumber);
            if (numberText != null) {
                // Values beyond int range also end up here, because the cast saturates: 3.0E9
                // truncates to 2147483647, no longer matches, and is printed as 3.0E9.
                Float fractionResult = item.getResult();
                if (fractionResult != null) {
                    resultText = String.valueOf(fractionResult.floatValue());
                }

                numberText.setText(resultText);
            }
        }

    }

    public static final class ScaleViewHolder extends RecyclerView.ViewHolder {
        public ScaleViewHolder(View view) {
            super(view);
        }
    }
}
