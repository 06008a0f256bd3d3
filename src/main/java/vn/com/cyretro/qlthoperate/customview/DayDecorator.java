/*
 * Draws one day cell: setDay fixes the date and label, setupSelection decides visibility, enabling
 * and text colour, and applyFacade installs decorator spans and copied drawables. Every change
 * that can affect the background (check state, colour, facade) ends in regenerateBackground, which
 * picks one of three backgrounds.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckedTextView;

/**
 * One day cell of a calendar page (material-calendarview's DayView): the day number, the decorators'
 * spans and drawables, and a selection circle in the selection colour when the day is selected.
 */
@SuppressLint("ViewConstructor")
public class DayDecorator extends CheckedTextView {
    private CalendarDay date;
    private int selectionColor = Color.GRAY;
    private Drawable selectionDrawable;
    private Drawable customBackground;

    DayDecorator(Context context, CalendarDay day) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.BLACK);
        setDay(day);
    }

    public void setDay(CalendarDay date) {
        this.date = date;
        // Resets the text to the bare number, so spans from an earlier applyFacade are lost until
        // it runs again.
        setText(getLabel());
    }

    public String getLabel() {
        return String.valueOf(date.getDay());
    }

    public CalendarDay getDate() {
        return date;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        regenerateBackground();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        regenerateBackground();
    }

    /**
     * Days out of the range or (on a month page) of another month are hidden unless other dates are
     * shown; only days in the range can be tapped.
     */
    void setupSelection(boolean showOtherDates, boolean inRange, boolean inMonth) {
        // Example: a next-month day inside the range, on a page not showing other dates, stays
        // enabled but is INVISIBLE, still holding its grid cell, and is grey.
        setEnabled(inRange);
        setClickable(inRange);
        setVisibility((inRange && inMonth) || showOtherDates ? VISIBLE : INVISIBLE);
        setTextColor(inMonth && inRange ? Color.BLACK : Color.GRAY);
    }

    void applyFacade(DayViewFacade facade) {
        customBackground = copy(facade.getBackgroundDrawable());
        selectionDrawable = copy(facade.getSelectionDrawable());
        regenerateBackground();
        String label = getLabel();
        // With no spans the plain label is set again, dropping spans from an earlier facade;
        // otherwise every span covers the whole number.
        if (facade.getSpans().isEmpty()) {
            setText(label);
        } else {
            SpannableString text = new SpannableString(label);
            for (Object span : facade.getSpans()) {
                text.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(text);
        }
    }

    /** A decorator's drawable may serve many days: each day draws its own copy. */
    private Drawable copy(Drawable drawable) {
        // Drawables without a ConstantState cannot be cloned and are returned as they are, so that
        // instance stays shared.
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        // mutate gives the copy its own state, so tint or alpha changes on one day do not reach
        // other days.
        return drawable.getConstantState().newDrawable(getResources()).mutate();
    }

    private void regenerateBackground() {
        // Priority: a facade selection drawable whether checked or not, then a circle in
        // selectionColor when checked, then the facade background, where null removes it.
        if (selectionDrawable != null) {
            setBackground(selectionDrawable);
        } else if (isChecked()) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(selectionColor);
            setBackground(circle);
        } else {
            setBackground(customBackground);
        }
    }
}
