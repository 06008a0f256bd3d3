/*
 * Lays the page out as a grid of tiles, each a seventh of the width and mcv.getTileHeight() high.
 * The constructor builds the seven week-day labels, then lets the subclass's addDays create the
 * day cells from the same starting day. CalendarPagerAdapter drives the page through the
 * package-private setters, which store the range, selection or decorator results and then refresh
 * every cell through updateUi and invalidateDecorators. Cell clicks go back to mcv.onDateClicked.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.qlthoperate.customview.format.WeekDayFormatter;

/**
 * One page of a calendar pager (material-calendarview's CalendarPagerView): a row of week day
 * labels, then rows of seven day cells from the first day of week on or before firstViewDay. A tap
 * on a day is passed to the calendar.
 */
@SuppressLint("ViewConstructor")
public abstract class CalendarPageView extends ViewGroup implements View.OnClickListener {
    /**
     * Read on every measure and layout pass. When false, the label row is measured and laid out at
     * height 0, set GONE, and the day rows move up by one row.
     */
    protected boolean showWeekDays = true;
    protected final boolean showOtherDates;
    private final MaterialCalendarView mcv;
    private final CalendarDay firstViewDay;
    private final int firstDayOfWeek;
    /**
     * Each label is tagged with its Calendar day-of-week constant, so setWeekDayFormatter can
     * relabel it later without recomputing dates.
     */
    private final List<TextView> weekDayViews = new ArrayList<>();
    private final List<DayDecorator> dayViews = new ArrayList<>();
    /**
     * Holds the list object handed in by the adapter, not a copy.
     */
    private List<CalendarPagerAdapter.DecoratorResult> decoratorResults = new ArrayList<>();
    private CalendarDay minDate;
    private CalendarDay maxDate;
    /**
     * The page's own copy, cleared and refilled by setSelectedDates.
     */
    private final List<CalendarDay> selectedDates = new ArrayList<>();

    public CalendarPageView(MaterialCalendarView mcv, CalendarDay firstViewDay, int firstDayOfWeek, boolean showOtherDates) {
        super(mcv.getContext());
        this.mcv = mcv;
        this.firstViewDay = firstViewDay;
        this.firstDayOfWeek = firstDayOfWeek;
        this.showOtherDates = showOtherDates;
        Calendar calendar = resetAndGetWorkingCalendar();
        for (int i = 0; i < 7; i++) {
            TextView weekDay = new TextView(getContext());
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekDay.setTextColor(Color.BLACK);
            // The tag is Calendar's day-of-week value, for example Calendar.SUNDAY, which is 1.
            weekDay.setTag(calendar.get(Calendar.DAY_OF_WEEK));
            weekDayViews.add(weekDay);
            addView(weekDay);
            // Stepping one day per label makes the labels run round the week starting at
            // firstDayOfWeek.
            calendar.add(Calendar.DATE, 1);
        }
        // A fresh working calendar is needed because the label loop moved the first one on by
        // seven days.
        addDays(dayViews, resetAndGetWorkingCalendar());
    }

    /** The first day of week on or before firstViewDay. */
    protected Calendar resetAndGetWorkingCalendar() {
        Calendar calendar = Calendar.getInstance();
        firstViewDay.copyTo(calendar);
        // Steps back one day at a time. For example, for a Wednesday with firstDayOfWeek Monday,
        // it takes two steps. firstDayOfWeek must be one of Calendar's day constants (1 to 7), or
        // this loop never ends.
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DATE, -1);
        }
        return calendar;
    }

    /** Adds the cell of the calendar's day, then moves the calendar to the next day. */
    protected void addDay(Collection<DayDecorator> decorators, Calendar tempWorkingCalendar) {
        // The cell's date is taken before the calendar advances, so repeated calls from addDays
        // fill consecutive days.
        DayDecorator dayView = new DayDecorator(getContext(), CalendarDay.from(tempWorkingCalendar));
        dayView.setOnClickListener(this);
        decorators.add(dayView);
        addView(dayView);
        tempWorkingCalendar.add(Calendar.DATE, 1);
    }

    /**
     * The order of additions to decorators is the layout order: seven cells per row, left to
     * right.
     */
    protected abstract void addDays(Collection<DayDecorator> decorators, Calendar tempWorkingCalendar);

    /** Rows of the page, the week day row included. */
    protected abstract int getRows();

    protected abstract boolean isDayEnabled(CalendarDay calendarDay);

    protected CalendarDay getFirstViewDay() {
        return firstViewDay;
    }

    protected int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    void setWeekDayFormatter(WeekDayFormatter formatter) {
        for (TextView weekDay : weekDayViews) {
            // The formatter receives the Calendar day-of-week constant stored in the tag.
            weekDay.setText(formatter.format((Integer) weekDay.getTag()));
        }
    }

    /** One style for every label, or one per header position (0 to 6) when positions are given. */
    void setWeekDayTextAppearance(Integer resId, Map<Integer, Integer> byPosition) {
        for (int i = 0; i < weekDayViews.size(); i++) {
            // A position entry wins over resId. For example, with byPosition {6 → A} and resId B,
            // labels 0 to 5 get B and label 6 gets A. A null style leaves that label's style as it
            // was.
            Integer style = byPosition != null && byPosition.containsKey(i) ? byPosition.get(i) : resId;
            if (style != null) {
                TextViewCompat.setTextAppearance(weekDayViews.get(i), style);
            }
        }
    }

    void setSelectionColor(int color) {
        for (DayDecorator dayView : dayViews) {
            dayView.setSelectionColor(color);
        }
    }

    void setRange(CalendarDay minDate, CalendarDay maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        updateUi();
    }

    void setSelectedDates(Collection<CalendarDay> dates) {
        selectedDates.clear();
        selectedDates.addAll(dates);
        updateUi();
    }

    void setDayViewDecorators(List<CalendarPagerAdapter.DecoratorResult> results) {
        decoratorResults = results;
        invalidateDecorators();
    }

    protected void updateUi() {
        for (DayDecorator dayView : dayViews) {
            CalendarDay day = dayView.getDate();
            // The range check uses the page's minDate and maxDate, where a null end is open; the
            // subclass's isDayEnabled decides the other flag.
            dayView.setupSelection(showOtherDates, day.isInRange(minDate, maxDate), isDayEnabled(day));
            // contains uses CalendarDay.equals, so a selection matches by year, month and day, not
            // by instance.
            dayView.setChecked(selectedDates.contains(day));
        }
        invalidateDecorators();
    }

    protected void invalidateDecorators() {
        // One facade is reused for all cells and reset before each. The facades of all matching
        // decorators are merged into it in list order, then applied to that cell.
        DayViewFacade accumulator = new DayViewFacade();
        for (DayDecorator dayView : dayViews) {
            accumulator.reset();
            for (CalendarPagerAdapter.DecoratorResult result : decoratorResults) {
                if (result.decorator.shouldDecorate(dayView.getDate())) {
                    result.facade.applyTo(accumulator);
                }
            }
            dayView.applyFacade(accumulator);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof DayDecorator) {
            // Only day cells are given this listener; the label views never reach here.
            mcv.onDateClicked(((DayDecorator) v).getDate());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division leaves the remainder unused. For example, a width of 1000 gives tiles
        // 142 wide and 6 spare pixels at the right.
        int tileWidth = width / 7;
        int tileHeight = mcv.getTileHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Hidden week-day labels are measured at height 0 so they take no space.
            boolean shown = showWeekDays || !weekDayViews.contains(child);
            child.measure(MeasureSpec.makeMeasureSpec(tileWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(shown ? tileHeight : 0, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, tileHeight * getRows());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int tileWidth = (r - l) / 7;
        int tileHeight = mcv.getTileHeight();
        int row = 0;
        for (int i = 0; i < weekDayViews.size(); i++) {
            weekDayViews.get(i).setVisibility(showWeekDays ? VISIBLE : GONE);
            weekDayViews.get(i).layout(i * tileWidth, 0, (i + 1) * tileWidth, showWeekDays ? tileHeight : 0);
        }
        if (showWeekDays) {
            row = 1;
        }
        for (int i = 0; i < dayViews.size(); i++) {
            // For example, with the label row shown, cell 9 goes to row 1 + 9/7 = 2 and column 9 %
            // 7 = 2, so its top is 2 × tileHeight and its left is 2 × tileWidth.
            int top = (row + i / 7) * tileHeight;
            int left = (i % 7) * tileWidth;
            dayViews.get(i).layout(left, top, left + tileWidth, top + tileHeight);
        }
    }
}
