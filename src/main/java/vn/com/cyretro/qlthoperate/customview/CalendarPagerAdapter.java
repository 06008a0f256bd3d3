/*
 * Holds the calendar state that every page needs and pushes it to pages. instantiateItem
 * configures each new page from the stored fields, and each setter both stores its value and
 * forwards it to the pages listed in currentViews. Subclasses supply page creation, page
 * identification and a DateRangeIndex over the bounds; the page count and positions come from that
 * index. migrateStateAndReturn carries the state over to an adapter of another kind.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.qlthoperate.customview.format.WeekDayFormatter;

/**
 * Pages of a calendar between a minimum and a maximum day (material-calendarview's
 * CalendarPagerAdapter): keeps the selection, the week day labels and styles, the selection colour
 * and the decorators, and hands them to every page it creates.
 */
public abstract class CalendarPagerAdapter<V extends CalendarPageView> extends PagerAdapter {
    protected final MaterialCalendarView mcv;
    /**
     * Handed on by migrateStateAndReturn, but not forwarded to existing pages here.
     */
    protected boolean showOtherDates;
    /**
     * Pages between instantiateItem and destroyItem; every setter loops over this list to update
     * the pages on screen.
     */
    private final List<V> currentViews = new ArrayList<>();
    /**
     * minDate and maxDate may be null, meaning an open end. Only rangeIndex uses the
     * two-hundred-year substitutes.
     */
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private DateRangeIndex rangeIndex;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private WeekDayFormatter weekDayFormatter = new WeekDayFormatter() {
        @Override
        public CharSequence format(int dayOfWeek) {
            // The short weekday array from DateFormatSymbols is indexed by Calendar's day-of-week
            // constant (index 0 is unused) and follows the default locale.
            return new DateFormatSymbols().getShortWeekdays()[dayOfWeek];
        }
    };
    private Integer weekDayTextAppearance;
    private Map<Integer, Integer> weekDayTextAppearanceByPosition;
    /**
     * Boxed, so null means never set; instantiateItem passes a colour to a new page only after one
     * has been set.
     */
    private Integer selectionColor;
    private List<DayDecorator2> decorators = new ArrayList<>();
    /**
     * Pages hold this same list object, which invalidateDecorators clears and refills in place.
     */
    private final List<DecoratorResult> decoratorResults = new ArrayList<>();

    public CalendarPagerAdapter(MaterialCalendarView mcv) {
        this.mcv = mcv;
        // Builds the initial index over about four hundred years around today, so getCount works
        // before any range is set.
        setRangeDates(null, null);
    }

    protected abstract V createPage(int index);

    protected abstract boolean isPage(Object object);

    protected abstract int getPageIndex(V page);

    protected abstract DateRangeIndex createRange(CalendarDay min, CalendarDay max);

    /** Gives this adapter's settings to one for another mode. */
    CalendarPagerAdapter<?> migrateStateAndReturn(CalendarPagerAdapter<?> newAdapter) {
        // The formatter, style map and decorator list are shared with the new adapter, not copied;
        // its pages receive them when instantiated.
        newAdapter.weekDayFormatter = weekDayFormatter;
        newAdapter.weekDayTextAppearance = weekDayTextAppearance;
        newAdapter.weekDayTextAppearanceByPosition = weekDayTextAppearanceByPosition;
        newAdapter.selectionColor = selectionColor;
        newAdapter.showOtherDates = showOtherDates;
        // The range is set first so the new adapter has an index; the selected days are then
        // appended to its existing selection.
        newAdapter.setRangeDates(minDate, maxDate);
        newAdapter.selectedDates.addAll(selectedDates);
        newAdapter.setDecorators(decorators);
        return newAdapter;
    }

    @Override
    public int getCount() {
        return rangeIndex.getCount();
    }

    public CalendarDay getItem(int position) {
        return rangeIndex.getItem(position);
    }

    public DateRangeIndex getRangeIndex() {
        return rangeIndex;
    }

    /** The page showing the day; days out of the range give the first or the last page. */
    public int getIndexForDay(CalendarDay day) {
        if (day == null) {
            // A null day gives the middle page; for example, with 4801 pages that is index 2400.
            return getCount() / 2;
        }
        // Days outside the bounds clamp to the first or the last page instead of reaching
        // rangeIndex.
        if (minDate != null && day.isBefore(minDate)) {
            return 0;
        }
        if (maxDate != null && day.isAfter(maxDate)) {
            return getCount() - 1;
        }
        return rangeIndex.indexOf(day);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop the page and ask for a new one after
        // notifyDataSetChanged.
        if (!isPage(object)) {
            return POSITION_NONE;
        }
        @SuppressWarnings("unchecked") V page = (V) object;
        if (page.getFirstViewDay() == null) {
            return POSITION_NONE;
        }
        // A negative index means the page is no longer in the current range.
        int index = getPageIndex(page);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        V page = createPage(position);
        // setRange and setSelectedDates each refresh every cell, and the decorators are applied
        // last over that state.
        page.setWeekDayFormatter(weekDayFormatter);
        page.setWeekDayTextAppearance(weekDayTextAppearance, weekDayTextAppearanceByPosition);
        if (selectionColor != null) {
            page.setSelectionColor(selectionColor);
        }
        page.setRange(minDate, maxDate);
        page.setSelectedDates(selectedDates);
        page.setDayViewDecorators(decoratorResults);
        container.addView(page);
        // Tracked so that later setter calls reach this page too.
        currentViews.add(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Removing the page here stops setters from updating a page that is no longer shown.
        currentViews.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setRangeDates(CalendarDay min, CalendarDay max) {
        minDate = min;
        maxDate = max;
        if (min == null) {
            // Only the local copies are replaced, so minDate and maxDate stay null and pages and
            // getIndexForDay keep treating that end as open.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -200);
            min = CalendarDay.from(calendar);
        }
        if (max == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 200);
            max = CalendarDay.from(calendar);
        }
        // A new index changes the page count; notifyDataSetChanged then makes ViewPager re-check
        // each page through getItemPosition.
        rangeIndex = createRange(min, max);
        for (V page : currentViews) {
            page.setRange(minDate, maxDate);
        }
        notifyDataSetChanged();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        for (V page : currentViews) {
            page.setWeekDayFormatter(formatter);
        }
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayTextAppearance = resId;
        // The single-style form drops any per-position map, so every label gets resId.
        weekDayTextAppearanceByPosition = null;
        for (V page : currentViews) {
            page.setWeekDayTextAppearance(weekDayTextAppearance, null);
        }
    }

    public void setWeekDayTextAppearance(Map<Integer, Integer> byPosition) {
        // weekDayTextAppearance stays as the fallback for positions without an entry.
        weekDayTextAppearanceByPosition = byPosition;
        for (V page : currentViews) {
            page.setWeekDayTextAppearance(weekDayTextAppearance, byPosition);
        }
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        for (V page : currentViews) {
            page.setSelectionColor(color);
        }
    }

    public void clearSelections() {
        selectedDates.clear();
        invalidateSelectedDates();
    }

    /**
     * Adding never creates duplicates, and remove drops the first equal day; every page is
     * refreshed either way.
     */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            if (!selectedDates.contains(day)) {
                selectedDates.add(day);
            }
        } else {
            selectedDates.remove(day);
        }
        invalidateSelectedDates();
    }

    public List<CalendarDay> getSelectedDates() {
        // Returns the live list; changes made through it reach the pages only at the next refresh.
        return selectedDates;
    }

    private void invalidateSelectedDates() {
        for (V page : currentViews) {
            page.setSelectedDates(selectedDates);
        }
    }

    public void setDecorators(List<DayDecorator2> decorators) {
        this.decorators = decorators;
        invalidateDecorators();
    }

    /** Each decorator fills its facade once; the pages then apply it to the days it accepts. */
    public void invalidateDecorators() {
        decoratorResults.clear();
        for (DayDecorator2 decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            // Decorators that set nothing on their facade are left out, so pages never test
            // shouldDecorate for them.
            if (facade.isDecorated()) {
                decoratorResults.add(new DecoratorResult(decorator, facade));
            }
        }
        for (V page : currentViews) {
            page.setDayViewDecorators(decoratorResults);
        }
    }

    /**
     * Pairs a decorator, which picks days through shouldDecorate, with the facade it filled once
     * in invalidateDecorators.
     */
    static final class DecoratorResult {
        final DayDecorator2 decorator;
        final DayViewFacade facade;

        DecoratorResult(DayDecorator2 decorator, DayViewFacade facade) {
            this.decorator = decorator;
            this.facade = facade;
        }
    }
}
