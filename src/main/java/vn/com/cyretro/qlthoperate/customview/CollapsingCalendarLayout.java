/*
 * A coordinator layout that inflates a collapsible app bar holding a week calendar and a month
 * calendar, each under its own toolbar, and places any other child views into an inner content
 * container. Callers must call initWithStyle after construction: it clamps today into the
 * start/end range from MISACommon, stores that as the selected day, then sets up toolbars, tile
 * heights, decorators and listeners and makes the layout visible. The visibility of the month area
 * (llMonth) acts as the mode flag. When the app bar is fully collapsed it fades to invisible, and
 * date and month changes on the calendar being shown are then copied onto the other one. The
 * selection, the min/max range, the learning-days string and the holiday list are fields that the
 * day decorators read each time they are drawn.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * Calendar collapsing
 */
public final class CollapsingCalendarLayout extends CoordinatorLayout {

    /**
     * Inflates at once, but the view stays hidden until initWithStyle runs setupViews.
     */
    public CollapsingCalendarLayout(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * Used for XML declarations; children written inside this layout in XML then reach addView and
     * are routed into llContent.
     */
    public CollapsingCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Inflates the layout into this view, hides it, makes the inner toolbar the activity's support
     * action bar and fills the public view fields from findCachedView.
     */
    private final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null) {
            inflater.inflate(R.layout.view_collapsing_calendar, this, true);
        }
        // Kept hidden so the calendars are not shown before initWithStyle gives them a range and a
        // selection.
        setVisibility(View.GONE);
        // Precondition: the context must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException; the null check below only covers a null context.
        AppCompatActivity activity = (AppCompatActivity) context;
        if (activity != null) {
            activity.setSupportActionBar((Toolbar) findCachedView(R.id.toolbarCollapsing));
            // The toolbar holds the week calendar: an action bar title would push it aside.
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The public fields hold the same instances that findCachedView returns for these ids.
        CustomToolbar toolbar = (CustomToolbar) findCachedView(R.id.ctbWeek);
        toolbarWeek = toolbar;
        CustomToolbar toolbar1 = (CustomToolbar) findCachedView(R.id.ctbMonth);
        toolbarMonth = toolbar1;
        MaterialCalendarView view = (MaterialCalendarView) findCachedView(R.id.mcvWeek);
        weekCalendar = view;
        MaterialCalendarView view1 = (MaterialCalendarView) findCachedView(R.id.mcvMonth);
        monthCalendar = view1;
        AppBarLayout layout = (AppBarLayout) findCachedView(R.id.appBar);
        appBarCalendar = layout;
    }

    /**
     * Only the child whose id is coordinator is attached directly to this layout; every other
     * child, including XML content declared inside it, is put into llContent at the requested
     * index.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Boxed so that a null child yields a null id and falls to the else branch instead of
        // calling getId on null.
        Integer id = child != null ? child.getId() : null;
        if (id != null && id == R.id.coordinator) {
            super.addView(child, index, params);
        } else {
            // llContent only exists once initViews has inflated the layout, which the constructors
            // do before any XML child is added.
            LinearLayout postsContainer = (LinearLayout) findCachedView(R.id.llContent);
            postsContainer.addView(child, index, params);
        }
    }

    /**
     * Wires five listeners. The app-bar offset switches llMonth between VISIBLE (month mode) and
     * INVISIBLE (collapsed, week mode). Each calendar's listeners check that visibility, so only
     * the calendar currently shown drives the other. The date listeners update selectedCalendar,
     * notify dateListener and redraw the decorators of both views.
     */
    private final void setupListeners() {
        ((AppBarLayout) findCachedView(R.id.appBar)).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
        {
            Transition transition = new Fade();
            transition.addTarget((LinearLayout) findCachedView(R.id.llMonth));
            // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed.
            // For example, with a range of 400, an offset of -400 hides the month area with a 500
            // ms fade, while any other offset, such as -120, shows it with a 300 ms fade.
            int scrollRange = Math.abs(verticalOffset);
            if (appBarLayout != null && scrollRange == appBarLayout.getTotalScrollRange()) {
                transition.setDuration(500L);
                // beginDelayedTransition must run before the visibility change so that the Fade
                // target's change is animated.
                TransitionManager.beginDelayedTransition((CollapsingToolbarLayout) findCachedView(R.id.collapsingToolbar), transition);
                LinearLayout llMonth = (LinearLayout) findCachedView(R.id.llMonth);
                llMonth.setVisibility(View.INVISIBLE);
            } else {
                transition.setDuration(300L);
                TransitionManager.beginDelayedTransition((CollapsingToolbarLayout) findCachedView(R.id.collapsingToolbar), transition);
                LinearLayout llMonth1 = (LinearLayout) findCachedView(R.id.llMonth);
                llMonth1.setVisibility(View.VISIBLE);
            }
        });
        MaterialCalendarView monthView = (MaterialCalendarView) findCachedView(R.id.mcvMonth);
        // Acts only in month mode; it moves the week view to the tapped day and shares the choice
        // with the rest of the class.
        monthView.setOnDateChangedListener(new DateChangedListener() {
            @Override
            public final void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                LinearLayout llMonth = (LinearLayout) findCachedView(R.id.llMonth);
                if (llMonth.getVisibility() == View.VISIBLE) {
                    MaterialCalendarView weekView = (MaterialCalendarView) findCachedView(R.id.mcvWeek);
                    weekView.setSelectedDate(date);
                    weekView = (MaterialCalendarView) findCachedView(R.id.mcvWeek);
                    weekView.setCurrentDate(date);
                    // The selection decorator compares each day against this field, so it must be
                    // set before invalidateDecorators redraws both views.
                    selectedCalendar = date.getCalendar();
                    OnDateSelectedListener listener = dateListener;
                    if (listener != null) {
                        Calendar calendar = date.getCalendar();
                        Date time = calendar.getTime();
                        listener.onDateSelected(time);
                    }
                    ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).invalidateDecorators();
                    ((MaterialCalendarView) findCachedView(R.id.mcvWeek)).invalidateDecorators();
                }
            }
        });
        ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setOnMonthChangedListener(new MonthChangedListener() {
            @Override
            public final void onMonthChanged(MaterialCalendarView widget, CalendarDay day) {
                LinearLayout llMonth = (LinearLayout) findCachedView(R.id.llMonth);
                if (llMonth.getVisibility() == View.VISIBLE) {
                    Calendar dayCalendar;
                    Integer dayMonth;
                    if (day != null && (dayCalendar = day.getCalendar()) != null) {
                        dayMonth = dayCalendar.get(Calendar.MONTH);
                    } else {
                        dayMonth = null;
                    }

                    CalendarDay selectedDay;
                    Calendar selectedDayCalendar;
                    Integer selectedMonth;
                    if (widget != null && (selectedDay = widget.getSelectedDate()) != null
                            && (selectedDayCalendar = selectedDay.getCalendar()) != null) {
                        selectedMonth = selectedDayCalendar.get(Calendar.MONTH);
                    } else {
                        selectedMonth = null;
                    }

                    // Objects.equals also treats two null months as equal, which takes the first
                    // branch.
                    if (Objects.equals(dayMonth, selectedMonth)) {
                        MaterialCalendarView weekView = (MaterialCalendarView) findCachedView(R.id.mcvWeek);
                        CalendarDay currentSelected = widget != null ? widget.getSelectedDate() : null;
                        weekView.setCurrentDate(currentSelected != null ? currentSelected.getCalendar() : null);
                    } else {
                        MaterialCalendarView weekView = (MaterialCalendarView) findCachedView(R.id.mcvWeek);
                        weekView.setCurrentDate(day);
                    }
                }

                // set height tile for calendar month
                Calendar cal = day != null ? day.getCalendar() : null;
                // These three steps move to the last day of the page's month: set the 1st, add a
                // month, subtract a day. Its WEEK_OF_MONTH is the number of week rows that month
                // spans.
                if (cal != null)
                    cal.set(Calendar.DATE, 1);
                if (cal != null)
                    cal.add(Calendar.MONTH, 1);
                if (cal != null)
                    cal.add(Calendar.DATE, -1);

                Integer weekCount = cal != null ? cal.get(Calendar.WEEK_OF_MONTH) : null;
                // The nested checks give 6 rows 30dp, 5 rows 35dp and 4 rows 42dp, keeping the
                // grid near 170–180dp (6×30=180, 5×35=175, 4×42=168). Any other count, or a null
                // calendar, leaves the tile height unchanged.
                if (weekCount == null || weekCount != 6) {
                    if (weekCount == null || weekCount != 5) {
                        if (weekCount != null && weekCount == 4)
                            ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setTileHeightDp(42);
                    } else {
                        ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setTileHeightDp(35);
                    }
                } else {
                    ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setTileHeightDp(30);
                }

                Date time = null;
                if (day != null) {
                    Calendar dayTime = day.getCalendar();
                    if (dayTime != null) {
                        time = dayTime.getTime();
                    }
                }
                // subtitleVisible chooses whether the month text goes to the subtitle or the title
                // of both toolbars.
                if (subtitleVisible) {
                    updateSubtitle(time);
                } else {
                    updateTitleText(time);
                }
            }
        });
        MaterialCalendarView weekView = (MaterialCalendarView) findCachedView(R.id.mcvWeek);
        // Unlike the month listener, this always records the selection and notifies dateListener.
        // Only in week mode does it also push the date into the month view.
        weekView.setOnDateChangedListener(new DateChangedListener() {
            @Override
            public final void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                LinearLayout llMonth = (LinearLayout) findCachedView(R.id.llMonth);
                if (llMonth.getVisibility() == View.INVISIBLE) {
                    MaterialCalendarView mcvMonth = (MaterialCalendarView) findCachedView(R.id.mcvMonth);
                    mcvMonth.setSelectedDate(date);
                    mcvMonth = (MaterialCalendarView) findCachedView(R.id.mcvMonth);
                    mcvMonth.setCurrentDate(date);
                }
                selectedCalendar = date.getCalendar();
                OnDateSelectedListener listener = dateListener;
                if (listener != null) {
                    Calendar calendar = date.getCalendar();
                    Date time = calendar.getTime();
                    listener.onDateSelected(time);
                }
                ((MaterialCalendarView) findCachedView(R.id.mcvWeek)).invalidateDecorators();
                ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).invalidateDecorators();
            }
        });
        ((MaterialCalendarView) findCachedView(R.id.mcvWeek)).setOnMonthChangedListener(new MonthChangedListener() {
            @Override
            public final void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                LinearLayout llMonth = (LinearLayout) findCachedView(R.id.llMonth);
                if (llMonth.getVisibility() == View.INVISIBLE) {
                    MaterialCalendarView mcvMonth = (MaterialCalendarView) findCachedView(R.id.mcvMonth);
                    mcvMonth.setCurrentDate(date);
                }

                Date time = null;
                if (date != null) {
                    Calendar calendar = date.getCalendar();
                    if (calendar != null) {
                        time = calendar.getTime();
                    }
                }
                if (subtitleVisible) {
                    updateSubtitle(time);
                } else {
                    updateTitleText(time);
                }
            }
        });
    }

    /**
     * Runs once from initWithStyle, after minDate, maxDate and selectedCalendar are set, because
     * setupCalendar and updateTileHeight read them. The layout becomes visible only at the end.
     */
    private final void setupViews() {
        CustomToolbar toolbar = (CustomToolbar) findCachedView(R.id.ctbWeek);
        setupToolBar(toolbar);
        toolbar = (CustomToolbar) findCachedView(R.id.ctbMonth);
        setupToolBar(toolbar);

        Calendar current = selectedCalendar;
        // subtitleVisible starts true, so the selected month first appears as the subtitle.
        updateSubtitle(current != null ? current.getTime() : null);

        // The week view always shows one row at a fixed 35dp, while the month view's tile height
        // depends on how many rows the selected month spans.
        setWeekTileHeight();
        updateTileHeight();
        setupCalendar((MaterialCalendarView) findCachedView(R.id.mcvWeek));
        setupCalendar((MaterialCalendarView) findCachedView(R.id.mcvMonth));
        setVisibility(View.VISIBLE);
    }

    /**
     * Enables dynamic height, commits the inclusive min/max range, hides the built-in top bar and
     * uses two-letter weekday labels. It preselects selectedCalendar and makes the library's
     * selection colour transparent; the selected day's look comes from the decorator added in
     * decorateView instead.
     */
    private final void setupCalendar(MaterialCalendarView calendarView) {
        if (calendarView != null)
            calendarView.setDynamicHeightEnabled(true);

        if (calendarView != null) {
            MaterialCalendarView.StateBuilder state = calendarView.state();
            if (state != null) {
                MaterialCalendarView.Builder builder = state.edit();
                if (builder != null) {
                    builder.setMinimumDate(this.minDate);
                    if (builder != null) {
                        builder.setMaximumDate(this.maxDate);
                        if (builder != null) {
                            builder.commit();
                        }
                    }
                }
            }
        }

        if (calendarView != null)
            calendarView.setTopbarVisible(false);
        if (calendarView != null)
            calendarView.setWeekDayFormatter(new VietnameseWeekDayFormatter());
        if (calendarView != null)
            calendarView.setSelectedDate(selectedCalendar);
        if (calendarView != null)
            calendarView.setSelectionColor(Color.TRANSPARENT);
        // These two re-read calendarStyle and learningDate and apply to both calendar views, not
        // only to calendarView.
        applyWeekdayStyles();
        applyCalendarTheme();
    }

    /**
     * Style 0 uses black weekdays, a primary-colour today, white text on a blue circle for the
     * selection and a white background. Style 1 uses white weekdays, a black today, primary text
     * on a white circle and the bg_date_schedule background. A null or other style applies
     * nothing.
     */
    private final void applyCalendarTheme() {
        int weekdayColor;
        Drawable selectedDrawable;
        Integer style = this.calendarStyle;
        if (style == null || style != 0) {
            if (style != null && style == 1) {
                weekdayColor = ContextCompat.getColor(getContext(), R.color.colorWhite);
                int todayColor = ContextCompat.getColor(getContext(), R.color.colorBlack);
                int weekendColor = ContextCompat.getColor(getContext(), R.color.colorWeekendUnicorn);
                int selectedTextColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                Drawable drawable = this.getResources().getDrawable(R.drawable.background_circle_white);
                selectedDrawable = drawable;
                this.applyDayColors(weekdayColor, todayColor, weekendColor, selectedTextColor, selectedDrawable);
                drawable = this.getResources().getDrawable(R.drawable.bg_date_schedule);
                setBackgroundCalendar(drawable);
            }
        } else {
            weekdayColor = ContextCompat.getColor(getContext(), R.color.colorBlack);
            int todayColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            int weekendColor = ContextCompat.getColor(getContext(), R.color.colorWeekendNormal);
            int selectedTextColor = ContextCompat.getColor(getContext(), R.color.colorWhite);
            Drawable drawable = this.getResources().getDrawable(R.drawable.background_circle_blue);
            selectedDrawable = drawable;
            this.applyDayColors(weekdayColor, todayColor, weekendColor, selectedTextColor, selectedDrawable);
            setBackgroundCalendar(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorWhite)));
        }
    }

    /**
     * method apply layout for toolbar
     *
     * @param toolBar view toolbar
     */
    private final void setupToolBar(CustomToolbar toolBar) {
        toolBar.setIconBackDrawable(getContext(), R.drawable.ic_back_white);
        toolBar.setBackground(0);
        toolBar.setColorTitle(-1);
        toolBar.setColorSubTitle(-1);
        TextView subTitle = toolBar.tvSubTitle;
        if (subTitle != null) {
            subTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The week view is a single row, so a fixed height is enough.
     */
    private final void setWeekTileHeight() {
        ((MaterialCalendarView) findCachedView(R.id.mcvWeek)).setTileHeightDp(35);
    }

    /**
     * Uses the same last-day-of-month row count as the month listener, but taken from the selected
     * date at setup. Requires selectedCalendar to be set, because Calendar.setTime throws on null;
     * initWithStyle sets it before setupViews.
     */
    private final void updateTileHeight() {
        Calendar calendar = Calendar.getInstance();
        Calendar current = selectedCalendar;
        Date currentTime;
        if (current != null) {
            currentTime = current.getTime();
        } else {
            currentTime = null;
        }

        calendar.setTime(currentTime);
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        int weekCount = calendar.get(Calendar.WEEK_OF_MONTH);
        if (weekCount == 6) {
            ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setTileHeightDp(30);
        } else if (weekCount == 5) {
            ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setTileHeightDp(35);
        } else if (weekCount == 4) {
            ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setTileHeightDp(42);
        }
    }

    /**
     * Entry point that must follow construction; it returns this for chaining. It loads the
     * allowed range from MISACommon, clamps today into it and then builds the views. For example,
     * if today is earlier than the start date, the selection becomes minDate itself (the same
     * Calendar instance); if it is later than the end date, the selection becomes maxDate.
     */
    public final CollapsingCalendarLayout initWithStyle(int calendarStyle) {
        this.calendarStyle = calendarStyle;
        Date minDate = MISACommon.getStartDate();
        this.minDate = Calendar.getInstance();
        Calendar minCalendar = this.minDate;
        if (minCalendar != null) {
            minCalendar.setTime(minDate);
        }

        Date maxDate = MISACommon.getEndDate();
        this.maxDate = Calendar.getInstance();
        Calendar maxCalendar = this.maxDate;
        if (maxCalendar != null) {
            maxCalendar.setTime(maxDate);
        }

        Calendar currentCalendar = Calendar.getInstance();
        Date currentTime = currentCalendar.getTime();
        minCalendar = this.minDate;
        if (currentTime.before(minCalendar != null ? minCalendar.getTime() : null)) {
            currentCalendar = this.minDate;
        } else {
            currentTime = currentCalendar.getTime();
            maxCalendar = this.maxDate;
            if (currentTime.after(maxCalendar != null ? maxCalendar.getTime() : null)) {
                currentCalendar = this.maxDate;
            }
        }

        this.selectedCalendar = currentCalendar;
        // Views get their range and selection before any listener is attached, so that setup runs
        // without listeners in place.
        setupViews();
        setupListeners();
        return this;
    }

    /**
     * Clamps the given date into [minDate, maxDate] as initWithStyle does, then pages both views
     * to it and selects it in the month view. The week view only pages there; its highlight comes
     * from the selection decorator. dateListener is not called here. Calendar.setTime throws if
     * date is null.
     */
    public final void setSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Date tempDate = calendar.getTime();
        Calendar minCalendar = this.minDate;
        if (tempDate.before(minCalendar != null ? minCalendar.getTime() : null)) {
            calendar = this.minDate;
        } else {
            tempDate = calendar.getTime();
            Calendar maxCalendar = this.maxDate;
            if (tempDate.after(maxCalendar != null ? maxCalendar.getTime() : null)) {
                calendar = this.maxDate;
            }
        }

        this.selectedCalendar = calendar;
        ((MaterialCalendarView) findCachedView(R.id.mcvWeek)).setCurrentDate(this.selectedCalendar);
        ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setSelectedDate(this.selectedCalendar);
        ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).setCurrentDate(this.selectedCalendar);
        ((MaterialCalendarView) findCachedView(R.id.mcvWeek)).invalidateDecorators();
        ((MaterialCalendarView) findCachedView(R.id.mcvMonth)).invalidateDecorators();
    }

    /**
     * Formats the date as two-digit month and four-digit year (MM/yyyy) into the titleMonth string
     * and writes it as the title of both toolbars.
     */
    private final void updateTitleText(Date date) {
        CustomToolbar toolbar = (CustomToolbar) findCachedView(R.id.ctbWeek);
        Object[] args;
        String text;
        String format;
        if (toolbar != null) {
            TextView title = toolbar.tvTitle;
            if (title != null) {
                format = getContext().getString(R.string.titleMonth);
                args = new Object[]{MISACommon.convertDateToString(date, "MM/yyyy")};
                text = String.format(format, Arrays.copyOf(args, args.length));
                title.setText(text);
            }
        }

        toolbar = (CustomToolbar) findCachedView(R.id.ctbMonth);
        if (toolbar != null) {
            TextView title = toolbar.tvTitle;
            if (title != null) {
                format = getContext().getString(R.string.titleMonth);
                args = new Object[]{MISACommon.convertDateToString(date, "MM/yyyy")};
                text = String.format(format, Arrays.copyOf(args, args.length));
                title.setText(text);
            }
        }

    }

    /**
     * Same text as updateTitleText, written into the subtitle views of both toolbars instead.
     */
    private final void updateSubtitle(Date date) {
        CustomToolbar toolbar = (CustomToolbar) findCachedView(R.id.ctbWeek);
        Object[] args;
        String text;
        String format;
        if (toolbar != null) {
            TextView subTitle = toolbar.tvSubTitle;
            if (subTitle != null) {
                format = getContext().getString(R.string.titleMonth);
                args = new Object[]{MISACommon.convertDateToString(date, "MM/yyyy")};
                text = String.format(format, Arrays.copyOf(args, args.length));
                subTitle.setText(text);
            }
        }

        toolbar = (CustomToolbar) findCachedView(R.id.ctbMonth);
        if (toolbar != null) {
            TextView subTitle = toolbar.tvSubTitle;
            if (subTitle != null) {
                format = getContext().getString(R.string.titleMonth);
                args = new Object[]{MISACommon.convertDateToString(date, "MM/yyyy")};
                text = String.format(format, Arrays.copyOf(args, args.length));
                subTitle.setText(text);
            }
        }

    }

    /**
     * Paints both toolbars and both status-bar spacer views in the accent colour; only the normal
     * style (0) calls it.
     */
    private final void applyToolbarColors() {
        LinearLayout toolbar = this.toolbarMonth;
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

        toolbar = this.toolbarWeek;
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

        this.findCachedView(R.id.heightStatusBarMonth).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        this.findCachedView(R.id.heightStatusBarWeek).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    /**
     * Style 0 gives every weekday label one appearance and accent toolbars. Style 1 picks each
     * column's appearance from learningDate. Without a style nothing is applied.
     */
    private final void applyWeekdayStyles() {
        if (this.calendarStyle != null) {
            Integer style = this.calendarStyle;
            if (style != null && style == 0) {
                this.setStyleDateInWeekNormal((MaterialCalendarView) this.findCachedView(R.id.mcvWeek));
                this.setStyleDateInWeekNormal((MaterialCalendarView) this.findCachedView(R.id.mcvMonth));
                this.applyToolbarColors();
            } else if (style != null && style == 1) {
                this.setStyleDateInWeekUnicorn((MaterialCalendarView) this.findCachedView(R.id.mcvWeek));
                this.setStyleDateInWeekUnicorn((MaterialCalendarView) this.findCachedView(R.id.mcvMonth));
            }
        }
    }

    @SuppressLint(value = {"UseSparseArrays"})
    private final void setStyleDateInWeekNormal(MaterialCalendarView calendarView) {
        if (calendarView != null)
            calendarView.setWeekDayTextAppearance(R.style.WeekDayTextNormalAppearance);
    }

    @SuppressLint(value = {"UseSparseArrays"})
    private final void setStyleDateInWeekUnicorn(MaterialCalendarView calendarView) {
        // Column index i maps to the appearance for the string i+2; for example, column 0 uses
        // getWeekdayStyle("2") and column 6 uses getWeekdayStyle("8").
        Map<Integer, Integer> weekdayStyle = new HashMap<>();
        weekdayStyle.put(0, this.getWeekdayStyle("2"));
        weekdayStyle.put(1, this.getWeekdayStyle("3"));
        weekdayStyle.put(2, this.getWeekdayStyle("4"));
        weekdayStyle.put(3, this.getWeekdayStyle("5"));
        weekdayStyle.put(4, this.getWeekdayStyle("6"));
        weekdayStyle.put(5, this.getWeekdayStyle("7"));
        weekdayStyle.put(6, this.getWeekdayStyle("8"));
        if (calendarView != null)
            calendarView.setWeekDayTextAppearance(weekdayStyle);
    }

    /**
     * A substring test on learningDate. If it contains the given string the label gets the weekday
     * appearance; if learningDate is null or lacks it, the label gets the weekend appearance.
     */
    private final int getWeekdayStyle(String date) {
        return learningDate != null && learningDate.contains(date) ? R.style.WeekDayTextUnicornAppearance : R.style.WeekendTextUnicornAppearance;
    }

    /**
     * Both views get identical decorators so their colouring matches across modes.
     */
    private final void applyDayColors(int weekdayColor, int todayColor, int weekendColor, int selectionColor, Drawable selector) {
        decorateView((MaterialCalendarView) findCachedView(R.id.mcvWeek), weekdayColor, todayColor, weekendColor, selectionColor, selector);
        decorateView((MaterialCalendarView) findCachedView(R.id.mcvMonth), weekdayColor, todayColor, weekendColor, selectionColor, selector);
    }

    /**
     * Adds four decorators. Days within [minDate, maxDate], compared as full Dates including time
     * of day, get the weekday colour when MISACommon.isWeekend returns false and the weekend
     * colour when it returns true. Today gets todayColor, and the day matching selectedCalendar
     * gets selectionColor and the selector drawable. Days outside the range get no colour span
     * from the first two. Each decorator reads the fields when drawn, so later changes show after
     * invalidateDecorators.
     */
    private final void decorateView(MaterialCalendarView calendarView, int weekdayColor, int todayColor, int weekendColor, int selectionColor, Drawable selector) {
        if (calendarView != null)
            calendarView.addDecorator(new DayDecorator2() {

                @Override
                public void decorate(DayViewFacade view) {
                    if (view != null)
                        view.addSpan(new ForegroundColorSpan(weekdayColor));
                }

                @Override
                public boolean shouldDecorate(CalendarDay day) {
                    boolean decorate = false;
                    if (day != null) {
                        Date time = day.getCalendar().getTime();
                        Calendar min = minDate;
                        if (!time.before(min != null ? min.getTime() : null)) {
                            Date time1 = day.getCalendar().getTime();
                            Calendar max = maxDate;
                            if (!time1.after(max != null ? max.getTime() : null)) {
                                Calendar calendar = day.getCalendar();
                                if (!MISACommon.isWeekend(learningDate, calendar.getTime())) {
                                    decorate = true;
                                }
                            }
                        }
                    }
                    return decorate;
                }
            });
        if (calendarView != null)
            calendarView.addDecorator(new DayDecorator2() {

                @Override
                public void decorate(DayViewFacade view) {
                    if (view != null)
                        view.addSpan(new ForegroundColorSpan(weekendColor));
                }

                @Override
                public boolean shouldDecorate(CalendarDay day) {
                    if (day != null) {
                        Date time = day.getCalendar().getTime();
                        Calendar min = minDate;
                        if (!time.before(min != null ? min.getTime() : null)) {
                            Date time1 = day.getCalendar().getTime();
                            Calendar max = maxDate;
                            if (!time1.after(max != null ? max.getTime() : null)) {
                                Calendar calendar = day.getCalendar();
                                return MISACommon.isWeekend(learningDate, calendar.getTime());
                            }
                        }
                    }
                    return false;
                }

            });
        if (calendarView != null)
            calendarView.addDecorator(new TodayDecorator(todayColor));
        if (calendarView != null)
            calendarView.addDecorator(new DayDecorator2() {
                @Override
                public void decorate(DayViewFacade view) {
                    if (view != null)
                        view.addSpan(new ForegroundColorSpan(selectionColor));
                    if (view != null)
                        view.setSelectionDrawable(selector);
                }

                @Override
                public boolean shouldDecorate(CalendarDay day) {
                    // Reads selectedCalendar at draw time, which is why every selection change is
                    // followed by invalidateDecorators.
                    return MISACommon.compareDate(day != null ? day.getCalendar() : null, selectedCalendar);
                }
            });
        if (calendarView != null)
            calendarView.invalidateDecorators();
    }

    /**
     * Shows or hides both subtitles and writes the selected month into whichever text stays in
     * use. The flag also decides where the month-change listeners write later. Needs the toolbar
     * fields set by initViews; returns this for chaining.
     */
    public final CollapsingCalendarLayout setSubtitleVisible(boolean visible) {
        this.subtitleVisible = visible;

        Calendar current;
        if (this.subtitleVisible) {
            TextView subTitle = this.toolbarMonth.tvSubTitle;
            subTitle.setVisibility(View.VISIBLE);
            subTitle = this.toolbarWeek.tvSubTitle;
            subTitle.setVisibility(View.VISIBLE);
            current = this.selectedCalendar;
            updateSubtitle(current != null ? current.getTime() : null);
        } else {
            TextView subTitle = this.toolbarMonth.tvSubTitle;
            subTitle.setVisibility(View.GONE);
            subTitle = this.toolbarWeek.tvSubTitle;
            subTitle.setVisibility(View.GONE);
            current = this.selectedCalendar;
            this.updateTitleText(current != null ? current.getTime() : null);
        }

        return this;
    }

    /**
     * Gives both status-bar spacer views the height reported by MISACommon.getHeightStatusBar,
     * then passes the activity to MISACommon.setFullStatusBar.
     */
    public final void setFullStatusBar(Activity activity) {
        View weekStatusBar = findCachedView(R.id.heightStatusBarWeek);
        weekStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getContext());

        View monthStatusBar = findCachedView(R.id.heightStatusBarMonth);
        monthStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getContext());
        MISACommon.setFullStatusBar(activity);
    }

    /**
     * Expands the app bar to the month calendar, or collapses it to the week calendar.
     */
    public final void setExpanded(boolean expanded) {
        // Once setupListeners has run, reaching full collapse fires the offset listener, which
        // hides llMonth and so hands control to the week calendar.
        this.appBarCalendar.setExpanded(expanded);
    }

    public final AppBarLayout getAppBarCalendar() {
        return this.appBarCalendar;
    }

    /**
     * setExpanded reads this field, so replacing it changes which app bar expands or collapses.
     */
    public final void setAppBarCalendar(AppBarLayout appBarCalendar) {
        this.appBarCalendar = appBarCalendar;
    }

    public final MaterialCalendarView getWeekCalendar() {
        return this.weekCalendar;
    }

    /**
     * Internal logic reaches the week view through findCachedView(R.id.mcvWeek), not this field,
     * so replacing it only changes what getWeekCalendar returns.
     */
    public final void setWeekCalendar(MaterialCalendarView weekCalendar) {
        this.weekCalendar = weekCalendar;
    }

    public final MaterialCalendarView getMonthCalendar() {
        return this.monthCalendar;
    }

    /**
     * As with the week field, internal code looks the month view up by id, so this only affects
     * the getter.
     */
    public final void setMonthCalendar(MaterialCalendarView monthCalendar) {
        this.monthCalendar = monthCalendar;
    }

    public final CustomToolbar getToolbarWeek() {
        return this.toolbarWeek;
    }

    /**
     * setSubtitleVisible, applyToolbarColors and setIconMessage use this field, while title and
     * subtitle text updates look the toolbar up by id.
     */
    public final void setToolbarWeek(CustomToolbar toolbarWeek) {
        this.toolbarWeek = toolbarWeek;
    }

    public final CustomToolbar getToolbarMonth() {
        return this.toolbarMonth;
    }

    /**
     * Read by setSubtitleVisible, applyToolbarColors and setIconMessage; text updates use the view
     * found by id.
     */
    public final void setToolbarMonth(CustomToolbar toolbarMonth) {
        this.toolbarMonth = toolbarMonth;
    }

    /**
     * Returns null before initWithStyle has set a selection.
     */
    public final Date getSelectedDate() {
        return this.selectedCalendar != null ? this.selectedCalendar.getTime() : null;
    }

    /**
     * learningDate feeds both the weekday label appearances and the isWeekend decorators, so both
     * are reapplied after it changes.
     */
    public final void setLearningDate(String learningDate) {
        this.learningDate = learningDate;
        this.applyWeekdayStyles();
        this.applyCalendarTheme();
    }

    /**
     * The same Drawable instance is set on the collapsing toolbar and the month area.
     */
    public final void setBackgroundCalendar(Drawable background) {
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) this.findCachedView(R.id.collapsingToolbar);
        collapsingToolbar.setBackground(background);

        LinearLayout llMonth = (LinearLayout) this.findCachedView(R.id.llMonth);
        llMonth.setBackground(background);
    }

    /**
     * Stores the list that the holiday decorators read at draw time, then decorates both calendar
     * views.
     */
    public final void setHoliday(List<? extends HolidayResult> holidays) {
        this.holidays = holidays;
        this.setStyleHoliday((MaterialCalendarView) this.findCachedView(R.id.mcvWeek));
        this.setStyleHoliday((MaterialCalendarView) this.findCachedView(R.id.mcvMonth));
    }

    /**
     * Colours in red the days for which MISACommon.isHoliday matches the current holidays list,
     * then redraws.
     */
    private void setStyleHoliday(MaterialCalendarView calendarView) {
        if (calendarView != null)
            calendarView.addDecorator(new DayDecorator2() {

                @Override
                public void decorate(DayViewFacade view) {
                    if (view != null)
                        view.addSpan(new ColorSpan(ContextCompat.getColor(getContext(), R.color.colorRed)));
                }

                @Override
                public boolean shouldDecorate(CalendarDay calendarDay) {
                    List list = holidays;
                    Calendar calendar;
                    Date time;
                    if (calendarDay != null && (calendar = calendarDay.getCalendar()) != null) {
                        time = calendar.getTime();
                    } else {
                        time = null;
                    }

                    return MISACommon.isHoliday(list, time);
                }
            });
        if (calendarView != null)
            calendarView.invalidateDecorators();
    }

    /**
     * Sets the same image resource on the message icon of both toolbars.
     */
    public final void setIconMessage(int res) {
        CustomToolbar toolbar = this.toolbarWeek;
        toolbar.ivMessage.setImageResource(res);
        toolbar = this.toolbarMonth;
        toolbar.ivMessage.setImageResource(res);
    }

    /**
     * Both toolbars get the same title, since either may be on screen.
     */
    public final void setTitle(String title) {
        ((CustomToolbar) this.findCachedView(R.id.ctbWeek)).setTitle(title);
        ((CustomToolbar) this.findCachedView(R.id.ctbMonth)).setTitle(title);
    }

    /**
     * Only one listener is kept; a new call replaces it, and null is allowed because each caller
     * checks for null. It fires from user date changes on either calendar, not from
     * setSelectedDate.
     */
    public final void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    /**
     * Looks views up by id once and caches them in a lazily created map. A null result is stored,
     * but get then returns null again, so the next call searches again instead of staying null.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    private HashMap viewCache;
    /**
     * When true, month text goes to the subtitle; when false, to the title.
     */
    private boolean subtitleVisible;
    /**
     * Inclusive range bounds set by initWithStyle; selections are clamped to them and decorators
     * colour only days within them.
     */
    private Calendar minDate;
    private Calendar maxDate;
    /**
     * The current selection shared by the listeners, the selection decorator and getSelectedDate;
     * it may be the same instance as minDate or maxDate after clamping.
     */
    private Calendar selectedCalendar;
    /**
     * Searched by substring in getWeekdayStyle and passed to MISACommon.isWeekend by the
     * decorators.
     */
    private String learningDate;
    private List<? extends HolidayResult> holidays;
    private OnDateSelectedListener dateListener;
    /**
     * null until initWithStyle; 0 and 1 select the two themes, and any other value leaves themes
     * and weekday styles unapplied.
     */
    private Integer calendarStyle;
    /**
     * Assigned in initViews from the inflated layout.
     */
    public CustomToolbar toolbarWeek;
    public CustomToolbar toolbarMonth;
    public MaterialCalendarView weekCalendar;
    public MaterialCalendarView monthCalendar;
    public AppBarLayout appBarCalendar;

    {
        // Instance initializers run before the constructor body, so the flag is already true when
        // initViews and setupViews run.
        subtitleVisible = true;
    }

    /**
     * Receives the chosen day as a Date whenever the user changes the date on either calendar.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    /**
     * Has no members; the static block creates one instance and keeps no reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

    }

    static
    {
        new Companion();
    }
}
