/*
 * Builds the calendar in code: a title TextView over a LockableViewPager whose month or week
 * adapter is rebuilt by commit each time a state is committed. The constructor reads mode, first
 * day of week and tile height, then commits a state with no date range, which opens today's page.
 * Selection lives in the adapter; currentMonth tracks the shown page's first day and drives the
 * title and, in month mode with dynamic height, the pager height set in onMeasure.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.format.WeekDayFormatter;

/**
 * A paged calendar of months or weeks (material-calendarview's MaterialCalendarView, single
 * selection): a title bar and a pager of pages with a row of week day labels and rows of days. A
 * tapped day is selected and reported to the DateChangedListener; a page change is reported to the
 * MonthChangedListener with the page's first day. XML: app:mcv_calendarMode (month|week),
 * app:mcv_firstDayOfWeek, app:mcv_tileHeight.
 */
public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final LockableViewPager pager;
    private CalendarPagerAdapter<?> adapter;
    /**
     * First day of the shown page; null until a page is set and briefly during commit.
     */
    private CalendarDay currentMonth;
    private StateBuilder state;
    private final List<DayDecorator2> dayViewDecorators = new ArrayList<>();
    private DateChangedListener listener;
    private MonthChangedListener monthListener;
    /**
     * In pixels; also the height of the week day label row.
     */
    private int tileHeight;
    private boolean dynamicHeightEnabled;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        pager = new LockableViewPager(context);
        pager.setId(generateViewId());
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 is a placeholder: onMeasure replaces it with tileHeight times the row count
        // before every measure.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Uses the adapter current when the page changes, so it follows adapters rebuilt
                // by commit.
                currentMonth = adapter.getItem(position);
                updateUi();
                if (monthListener != null) {
                    monthListener.onMonthChanged(MaterialCalendarView.this, currentMonth);
                }
            }
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
        CalendarMode mode;
        int firstDayOfWeek;
        try {
            // Only value 1 means weeks; a missing or other value gives months.
            mode = a.getInt(R.styleable.MaterialCalendarView_mcv_calendarMode, 0) == 1 ? CalendarMode.WEEKS : CalendarMode.MONTHS;
            firstDayOfWeek = a.getInt(R.styleable.MaterialCalendarView_mcv_firstDayOfWeek, Calendar.getInstance().getFirstDayOfWeek());
            // Default 44dp converted to pixels, for example 88 at a density of 2.
            tileHeight = a.getDimensionPixelSize(R.styleable.MaterialCalendarView_mcv_tileHeight,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
        } finally {
            a.recycle();
        }
        // Builds the first adapter and shows today's page; the setters that forward to adapter
        // rely on this having run.
        new Builder(new StateBuilder(mode, firstDayOfWeek, null, null)).commit();
    }

    /** Applies a state: a new pager adapter for its mode, its first day of week and its date range. */
    private void commit(StateBuilder newState) {
        // Assigned before the adapter is built, so pages created for it read the new first day of
        // week through getFirstDayOfWeek.
        state = newState;
        CalendarPagerAdapter<?> newAdapter = newState.calendarMode == CalendarMode.WEEKS
                ? new WeekPagerAdapter(this) : new MonthPagerAdapter(this);
        // An existing adapter hands over to the new one through migrateStateAndReturn; only the
        // very first adapter takes the decorator list here.
        if (adapter != null) {
            newAdapter = adapter.migrateStateAndReturn(newAdapter);
        } else {
            newAdapter.setDecorators(dayViewDecorators);
        }
        adapter = newAdapter;
        adapter.setRangeDates(newState.minDate, newState.maxDate);
        pager.setAdapter(adapter);
        // Cleared so setCurrentDate below cannot return early on a matching page index, and always
        // sets currentMonth and the title for the new adapter.
        currentMonth = null;
        CalendarDay selected = getSelectedDate();
        // Opens the page of the date the new adapter reports selected, or today's page when there
        // is none.
        setCurrentDate(selected != null ? selected : CalendarDay.today());
    }

    public StateBuilder state() {
        return state;
    }

    public int getFirstDayOfWeek() {
        return state == null ? Calendar.getInstance().getFirstDayOfWeek() : state.firstDayOfWeek;
    }

    int getTileHeight() {
        return tileHeight;
    }

    public void setTileHeightDp(int dp) {
        // For example 40dp at density 3 gives 120 px; requestLayout lets onMeasure resize the
        // pager.
        tileHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        requestLayout();
    }

    /** Month pages take the height of their month's weeks instead of six weeks. */
    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeightEnabled = enabled;
        requestLayout();
    }

    public void setTopbarVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        if (formatter != null) {
            adapter.setWeekDayFormatter(formatter);
        }
    }

    public void setWeekDayTextAppearance(int resId) {
        adapter.setWeekDayTextAppearance(resId);
    }

    /** A text appearance per week day header position (0 to 6). */
    public void setWeekDayTextAppearance(Map<Integer, Integer> byPosition) {
        adapter.setWeekDayTextAppearance(byPosition);
    }

    public void setSelectionColor(int color) {
        adapter.setSelectionColor(color);
    }

    public void addDecorator(DayDecorator2 decorator) {
        // Null is ignored; the same decorator added twice sits in the list twice. The whole list
        // goes to the adapter again so it picks up the addition.
        if (decorator != null) {
            dayViewDecorators.add(decorator);
            adapter.setDecorators(dayViewDecorators);
        }
    }

    public void invalidateDecorators() {
        adapter.invalidateDecorators();
    }

    public void setOnDateChangedListener(DateChangedListener listener) {
        this.listener = listener;
    }

    public void setOnMonthChangedListener(MonthChangedListener listener) {
        this.monthListener = listener;
    }

    public CalendarDay getSelectedDate() {
        List<CalendarDay> dates = adapter == null ? null : adapter.getSelectedDates();
        // The last of the adapter's selected dates, or null with no adapter or no selection.
        return dates == null || dates.isEmpty() ? null : dates.get(dates.size() - 1);
    }

    /** Selects the day (null clears the selection) without telling the listener. */
    public void setSelectedDate(CalendarDay date) {
        // Clearing first keeps at most one selected date; this method does not change the shown
        // page.
        adapter.clearSelections();
        if (date != null) {
            adapter.setDateSelected(date, true);
        }
    }

    public void setSelectedDate(Calendar calendar) {
        setSelectedDate(CalendarDay.from(calendar));
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Shows the page holding the day; a change of page is reported to the MonthChangedListener. */
    public void setCurrentDate(CalendarDay day) {
        if (day == null) {
            return;
        }
        int index = adapter.getIndexForDay(day);
        // Same page already shown with currentMonth known: nothing to do, and no layout request.
        if (index == pager.getCurrentItem() && currentMonth != null) {
            return;
        }
        // No animation; ViewPager clamps the index into its page range, so a day before the
        // minimum opens the first page.
        pager.setCurrentItem(index, false);
        // Read back from the pager rather than from index, because of that clamping.
        currentMonth = adapter.getItem(pager.getCurrentItem());
        updateUi();
    }

    public void setCurrentDate(Calendar calendar) {
        setCurrentDate(CalendarDay.from(calendar));
    }

    /** A tap on a day: it becomes the selection and the listener hears of it. */
    void onDateClicked(CalendarDay date) {
        // Same clear-then-select as setSelectedDate, but the listener is told, always with
        // selected true.
        adapter.clearSelections();
        adapter.setDateSelected(date, true);
        if (listener != null) {
            listener.onDateChanged(this, date, true);
        }
    }

    private void updateUi() {
        if (currentMonth != null) {
            title.setText(new java.text.SimpleDateFormat("MMMM yyyy").format(currentMonth.getDate()));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int weeks = state.calendarMode.visibleWeeksCount;
        if (state.calendarMode == CalendarMode.MONTHS && dynamicHeightEnabled && currentMonth != null) {
            weeks = MonthPageView.weekCount(currentMonth, getFirstDayOfWeek());
        }
        LayoutParams params = (LayoutParams) pager.getLayoutParams();
        // One extra row for the week day labels: six weeks at 88 px per tile give 88 * 7 = 616 px.
        params.height = tileHeight * (weeks + 1);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The calendar's mode, first day of week and date range. */
    public class StateBuilder {
        /**
         * Immutable snapshot; edit copies it into a Builder, whose commit replaces the calendar's
         * state with a new one.
         */
        final CalendarMode calendarMode;
        final int firstDayOfWeek;
        final CalendarDay minDate;
        final CalendarDay maxDate;

        StateBuilder(CalendarMode calendarMode, int firstDayOfWeek, CalendarDay minDate, CalendarDay maxDate) {
            this.calendarMode = calendarMode;
            this.firstDayOfWeek = firstDayOfWeek;
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        public Builder edit() {
            return new Builder(this);
        }
    }

    /** Changes to a state, applied by commit. */
    public class Builder {
        private CalendarMode calendarMode;
        private int firstDayOfWeek;
        private CalendarDay minDate;
        private CalendarDay maxDate;

        Builder(StateBuilder from) {
            calendarMode = from.calendarMode;
            firstDayOfWeek = from.firstDayOfWeek;
            minDate = from.minDate;
            maxDate = from.maxDate;
        }

        public Builder setMinimumDate(Calendar calendar) {
            minDate = CalendarDay.from(calendar);
            return this;
        }

        public Builder setMaximumDate(Calendar calendar) {
            maxDate = CalendarDay.from(calendar);
            return this;
        }

        /**
         * Rebuilds the pager adapter and re-opens a page even when nothing changed.
         */
        public void commit() {
            MaterialCalendarView.this.commit(new StateBuilder(calendarMode, firstDayOfWeek, minDate, maxDate));
        }
    }
}
