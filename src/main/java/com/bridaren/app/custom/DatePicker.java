/*
 * Combines three NumberPicker spinners (day, month, year) and a CalendarView into one date picker.
 * The selected date lives in currentCalendar and is kept between minCalendar and maxCalendar.
 * Every change, whether from a spinner, the calendar view, init or restored state, goes through
 * setDate to clamp the date. Then updateSpinners and updateCalendarView redraw from
 * currentCalendar, and user changes end in notifyDateChanged. tempCalendar is shared scratch
 * space, and setCurrentLocale must run before any calendar is touched because it creates all four
 * calendars and the month names.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bridaren.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

public class DatePicker extends FrameLayout {
    private static final String TAG = DatePicker.class.getSimpleName();
    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final LinearLayout pickersLayout;
    /**
     * Fixed pattern used only by parseDateInto for the built-in min and max date strings.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private final CalendarView calendarView;
    private Locale locale;
    private OnDateChangedListener listener;
    private String[] displayedMonths;
    private int monthCount;
    private boolean enabled = true;
    /**
     * Scratch calendar overwritten by the spinner listener, setMinDate and setMaxDate, so its
     * value only means something within one call.
     */
    private Calendar tempCalendar;
    private Calendar minCalendar;
    private Calendar maxCalendar;
    /**
     * The selected date; every getter reads from it and both views are redrawn from it.
     */
    private Calendar currentCalendar;

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.datePickerStyle);
    }

    /**
     * Builds the view in a fixed order: locale and calendars first, then inflation and child
     * lookup, then the min/max range, the initial date, spinner order and accessibility.
     */
    public DatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Must run first: it creates tempCalendar, minCalendar, maxCalendar and currentCalendar,
        // which are null until now, and fills monthCount and displayedMonths used by the month
        // spinner below.
        setCurrentLocale(Locale.getDefault());

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view so the findViewById calls below find the child
        // pickers.
        inflater.inflate(R.layout.datepicker, this, true);

        // Shared by all three spinners; it tells them apart by identity and turns a wheel step
        // into a calendar change on a copy of the current date.
        final NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                DatePicker.this.onBeforeValueChange();

                // Start from the full current date so each spinner's change is applied relative to
                // it.
                tempCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());

                if (picker == dayPicker) {
                    final int maxDayOfMonth = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // A jump from the last day to 1, or back, is a wheel wrap, so it moves one day
                    // across the month boundary: scrolling from Jan 31 to 1 gives Feb 1, not Jan
                    // 1.
                    if (oldVal == maxDayOfMonth && newVal == 1) {
                        tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    } else if (oldVal == 1 && newVal == maxDayOfMonth) {
                        tempCalendar.add(Calendar.DAY_OF_MONTH, -1);
                    } else {
                        // Otherwise the difference is added, e.g. moving from 10 to 14 adds 4
                        // days.
                        tempCalendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
                    }
                } else if (picker == monthPicker) {
                    // Same wrap rule for months: December (11) to January (0) adds one month and
                    // so advances the year.
                    if (oldVal == 11 && newVal == 0) {
                        tempCalendar.add(Calendar.MONTH, 1);
                    } else if (oldVal == 0 && newVal == 11) {
                        tempCalendar.add(Calendar.MONTH, -1);
                    } else {
                        tempCalendar.add(Calendar.MONTH, newVal - oldVal);
                    }
                } else if (picker == yearPicker) {
                    // The year is set directly; under the default lenient calendar, setting 2021
                    // on Feb 29, 2020 rolls over to Mar 1, 2021.
                    tempCalendar.set(Calendar.YEAR, newVal);
                } else {
                    // Reached only if this listener is attached to some other picker.
                    throw new IllegalArgumentException();
                }

                // setDate clamps the result into the min/max range before both views are redrawn
                // and the listener hears the final value.
                setDate(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DAY_OF_MONTH));
                updateSpinners();
                updateCalendarView();
                notifyDateChanged();
            }
        };

        pickersLayout = findViewById(R.id.pickers);

        // calendar view
        calendarView = findViewById(R.id.calendar_view);
        //noinspection NullableProblems
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            // The calendar view already shows the picked day, so only the spinners are refreshed
            // here.
            public void onSelectedDayChange(CalendarView view, int year,
                                            int month, int monthDay) {
                setDate(year, month, monthDay);
                updateSpinners();
                notifyDateChanged();
            }
        });

        // day
        dayPicker = findViewById(R.id.day);
        // Shows days zero-padded, e.g. 5 as 05.
        dayPicker.setFormatter(new TwoDigitFormatter());
        // Repeat interval in milliseconds while a spinner button is held; the month spinner steps
        // more slowly at 200.
        dayPicker.setOnLongPressUpdateInterval(100);
        dayPicker.setOnValueChangedListener(onChangeListener);

        // month
        monthPicker = findViewById(R.id.month);
        monthPicker.setMinValue(0);
        // monthCount comes from setCurrentLocale, 12 for a Gregorian calendar; updateSpinners
        // later replaces this range.
        monthPicker.setMaxValue(monthCount - 1);
        monthPicker.setDisplayedValues(displayedMonths);
        monthPicker.setOnLongPressUpdateInterval(200);
        monthPicker.setOnValueChangedListener(onChangeListener);

        // year
        yearPicker = findViewById(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100);
        yearPicker.setOnValueChangedListener(onChangeListener);

        // show the spinners, hide the calendar view
        setSpinnersShown(true);

        setCalendarViewShown(false);
        // Clearing first means the fallback set(year, month, day) gives midnight instead of
        // keeping the current time-of-day fields.
        tempCalendar.clear();
        if (!TextUtils.isEmpty("12/30/1970")) {
            // A string that fails to parse falls back to Jan 1, 1900.
            if (!parseDateInto("12/30/1970", tempCalendar))
                tempCalendar.set(1900, Calendar.JANUARY, 1);
        } else {
            tempCalendar.set(1900, Calendar.JANUARY, 1);
        }

        // The range is installed before the current date is chosen, so init below clamps into it.
        setMinDate(tempCalendar.getTimeInMillis());
        tempCalendar.clear();
        if (!TextUtils.isEmpty("12/30/2050")) {
            if (!parseDateInto("12/30/2050", tempCalendar))
                tempCalendar.set(2100, Calendar.DECEMBER, 31);
        } else {
            tempCalendar.set(2100, Calendar.DECEMBER, 31);
        }

        // Same steps for the upper bound, with Dec 31, 2100 as the fallback.
        setMaxDate(tempCalendar.getTimeInMillis());

        // the currentDate is the one we first displayed
        currentCalendar.setTimeInMillis(System.currentTimeMillis());

        // initialize to current date
        init(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH), null);

        // re-order the number spinners to match the current date format
        try {
            // An unexpected character in the system date order makes reorderSpinners throw; the
            // exception is printed and construction goes on.
            reorderSpinners();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty hook; no work happens here.
        onSpinnersReady();

        // accessibility
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            // AUTO is promoted to YES so accessibility services treat the picker as important.
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Returns a calendar in the given locale at the same instant as the old one, or one at the
     * current time when there is no old one yet, as on the first setCurrentLocale call.
     */
    private Calendar copyCalendar(Calendar oldCalendar, Locale locale) {
        if (oldCalendar == null)
            return Calendar.getInstance(locale);

        long dateInMills = oldCalendar.getTimeInMillis();

        Calendar newCalendar = Calendar.getInstance(locale);
        newCalendar.setTimeInMillis(dateInMills);

        return newCalendar;
    }

    /**
     * Announces the selection to accessibility first, then passes year, zero-based month and day
     * to the listener if one was set.
     */
    private void notifyDateChanged() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (listener != null) {
            listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }

    /**
     * Parses with the MM/dd/yyyy pattern; on failure it logs, leaves the calendar untouched and
     * returns false so the caller can use its fallback.
     */
    private boolean parseDateInto(String date, Calendar calendar) {
        boolean valid = true;
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            Log.w(TAG, "Date: " + date + " not in format: MM/dd/yyyy");
            valid = false;
        }
        return valid;
    }

    // reordering the date spinners to adhere to data format settings
    private void reorderSpinners() {
        // Spinners are removed and re-added so their left-to-right order follows the system date
        // format order.
        pickersLayout.removeAllViews();

        // Holds one char per field, e.g. d, M, y for a day-month-year locale, which adds day,
        // month and year in that order.
        char[] order = android.text.format.DateFormat.getDateFormatOrder(getContext());
        final int spinnerCount = order.length;
        for (int i = 0; i < spinnerCount; i++) {
            switch (order[i]) {
                case 'd':
                    pickersLayout.addView(dayPicker);
                    onSpinnerAdded(dayPicker, spinnerCount, i);
                    break;
                case 'M':
                    pickersLayout.addView(monthPicker);
                    onSpinnerAdded(monthPicker, spinnerCount, i);
                    break;
                case 'y':
                    pickersLayout.addView(yearPicker);
                    onSpinnerAdded(yearPicker, spinnerCount, i);
                    break;
                default:
                    // Any other character throws; the constructor catches it.
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Empty hook called after each spinner is placed.
     */
    private void onSpinnerAdded(NumberPicker picker, int spinnerCount, int i) {
    }

    private void onSpinnersReady() {
    }

    /**
     * Empty hook called before each spinner change is applied.
     */
    private void onBeforeValueChange() {
    }

    // Override so we are in complete control of save / restore for this widget.
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state and not the child pickers', so
        // onRestoreInstanceState alone sets the date and redraws the children.
        dispatchThawSelfOnly(container);
    }

    /**
     * @return The calendar view.
     */
    @SuppressWarnings("unused")
    public CalendarView getCalendarView() {
        return calendarView;
    }

    /**
     * @return Whether the calendar view is shown.
     */
    public boolean getCalendarViewShown() {
        // isShown is false if this view or any ancestor is not visible, so it can be false even
        // while the calendar view itself is VISIBLE.
        return calendarView.isShown();
    }

    public int getDayOfMonth() {
        return currentCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return The max date supported by this {@link DatePicker} in milliseconds
     * since January 1, 1970 00:00:00 in the default time zone.
     * @see #setMaxDate(long)
     */
    public long getMaxDate() {
        // The calendar view holds the bound that setMaxDate gave it.
        return calendarView.getMaxDate();
    }

    /**
     * @return The min date supported by this {@link DatePicker} in milliseconds
     * since January 1, 1970 00:00:00 in the default time zone.
     * @see #setMinDate(long)
     */
    public long getMinDate() {
        return calendarView.getMinDate();
    }

    public int getMonth() {
        // Zero-based, so January is 0, as with Calendar.MONTH.
        return currentCalendar.get(Calendar.MONTH);
    }

    /**
     * @return Whether the spinners are shown.
     */
    public boolean getSpinnersShown() {
        // Same ancestor-dependent check as getCalendarViewShown.
        return pickersLayout.isShown();
    }

    public int getYear() {
        return currentCalendar.get(Calendar.YEAR);
    }

    @Override
    public boolean isEnabled() {
        // Reports the cached flag that setEnabled keeps.
        return enabled;
    }

    /**
     * Turn on/off the day spinner.
     *
     * @param visible TRUE hides the day spinner, FALSE shows it
     */
    @SuppressWarnings("unused")
    public void setDayVisible(boolean visible) {
        if (visible)
            dayPicker.setVisibility(View.GONE);
        else
            dayPicker.setVisibility(View.VISIBLE);
    }

    /**
     * Initialize the state.
     *
     * @param year       The initial year.
     * @param month      The initial month <strong>starting from zero</strong>.
     * @param dayOfMonth The initial day of the month.
     * @param listener   How user is notified date is changed by user, can be null.
     */
    public void init(int year, int month, int dayOfMonth,
                     OnDateChangedListener listener) {
        // Clamps and redraws before the listener is stored; init itself never calls a listener.
        setDate(year, month, dayOfMonth);
        updateSpinners();
        updateCalendarView();
        this.listener = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the calendars and month names for the new locale; the month spinner picks up
        // the new names the next time updateSpinners runs.
        setCurrentLocale(newConfig.locale);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {

        super.onInitializeAccessibilityEvent(event);
        // Reports this class name to accessibility services instead of FrameLayout.
        event.setClassName(DatePicker.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {

        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(DatePicker.class.getName());
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {

        super.onPopulateAccessibilityEvent(event);

        // Date with year, formatted for the device locale, becomes the text spoken for the event.
        final int flags = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR;

        String selectedDateUtterance = DateUtils.formatDateTime(getContext(),
                currentCalendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Casts unconditionally, so the state must be the SavedState produced by
        // onSaveInstanceState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Goes through setDate so the restored date is clamped; no listener call is made.
        setDate(ss.year, ss.month, ss.day);
        updateSpinners();
        updateCalendarView();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only year, month and day are saved, not the time of day or the range.
        return new SavedState(superState, getYear(), getMonth(), getDayOfMonth());
    }

    /**
     * Sets whether the CalendarView is shown.
     *
     * @param shown True if the calendar view is to be shown.
     */
    public void setCalendarViewShown(boolean shown) {
        calendarView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unused")
    @Override
    public void setEnabled(boolean enable) {
        // An unchanged value returns early; otherwise the four child views follow the new state
        // and the flag is stored last.
        if (enabled == enable) {
            return;
        }
        super.setEnabled(enable);
        dayPicker.setEnabled(enable);
        monthPicker.setEnabled(enable);
        yearPicker.setEnabled(enable);
        calendarView.setEnabled(enable);
        enabled = enable;
    }

    /**
     * Sets the maximal date supported by this {@link DatePicker} in
     * milliseconds since January 1, 1970 00:00:00 in the default time zone.
     *
     * @param maxDate The maximal supported date.
     */
    public void setMaxDate(long maxDate) {
        // Compares by calendar day only: a new max on the same year and day of year returns early
        // even if its time of day differs.
        tempCalendar.setTimeInMillis(maxDate);
        if (tempCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR)
                && tempCalendar.get(Calendar.DAY_OF_YEAR) == maxCalendar
                .get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        // The calendar view gets the same bound, and getMaxDate reads it back from there.
        maxCalendar.setTimeInMillis(maxDate);
        calendarView.setMaxDate(maxDate);
        // A selection past the new max is pulled back to it; the spinners are refreshed either way
        // so their ranges follow the new bound.
        if (currentCalendar.after(maxCalendar)) {
            currentCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
            updateCalendarView();
        }
        updateSpinners();
    }

    /**
     * Sets the minimal date supported by this {@link DatePicker} in
     * milliseconds since January 1, 1970 00:00:00 in the default time zone.
     *
     * @param minDate The minimal supported date.
     */
    public void setMinDate(long minDate) {
        // Same-day check as in setMaxDate.
        tempCalendar.setTimeInMillis(minDate);
        if (tempCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR)
                && tempCalendar.get(Calendar.DAY_OF_YEAR) == minCalendar
                .get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        minCalendar.setTimeInMillis(minDate);
        calendarView.setMinDate(minDate);
        // A selection before the new min moves up to it.
        if (currentCalendar.before(minCalendar)) {
            currentCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
            updateCalendarView();
        }
        updateSpinners();
    }

    /**
     * Sets whether the spinners are shown.
     *
     * @param shown True if the spinners are to be shown.
     */
    public void setSpinnersShown(boolean shown) {
        pickersLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void setCurrentLocale(Locale locale) {
        // Returns when the locale is unchanged; on the first call this.locale is null, so equals
        // is false and the setup runs.
        if (locale.equals(this.locale)) {
            return;
        }
        this.locale = locale;
        // Each calendar is rebuilt for the locale while keeping its instant.
        tempCalendar = copyCalendar(tempCalendar, locale);
        minCalendar = copyCalendar(minCalendar, locale);
        maxCalendar = copyCalendar(maxCalendar, locale);
        currentCalendar = copyCalendar(currentCalendar, locale);
        // Number of months in this calendar, e.g. 11 + 1 = 12 for Gregorian.
        monthCount = tempCalendar
                .getActualMaximum(Calendar.MONTH) + 1;

        displayedMonths = new String[monthCount];
        // Medium-length month names indexed from 0, so index i matches Calendar.MONTH value i.
        for (int i = 0; i < monthCount; i++)
            displayedMonths[i] = DateUtils.getMonthString(Calendar.JANUARY + i, DateUtils.LENGTH_MEDIUM);
    }

    private void setDate(int year, int month, int dayOfMonth) {
        // set keeps the existing time of day, and the lenient calendar normalizes overflow, e.g.
        // (2021, 1, 31) becomes Mar 3, 2021; the result is then clamped to the range.
        currentCalendar.set(year, month, dayOfMonth);
        if (currentCalendar.before(minCalendar)) {
            currentCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
        } else if (currentCalendar.after(maxCalendar)) {
            currentCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
        }
    }

    private void updateCalendarView() {
        // Moves the calendar view to the current date without animation and without centering it.
        calendarView.setDate(currentCalendar.getTimeInMillis(), false, false);
    }

    private void updateSpinners() {
        // set the spinner ranges respective to the currentCalendar: max and min date
        if (currentCalendar.equals(minCalendar)) {
            dayPicker.setMinValue(currentCalendar
                    .get(Calendar.DAY_OF_MONTH));
            dayPicker.setMaxValue(currentCalendar
                    .getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setWrapSelectorWheel(false);
            // Names are cleared before the range changes so the old name array does not have to
            // fit the new range; the matching slice is set below.
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(currentCalendar.get(Calendar.MONTH));
            monthPicker.setMaxValue(currentCalendar
                    .getActualMaximum(Calendar.MONTH));
            monthPicker.setWrapSelectorWheel(false);
        } else if (currentCalendar.equals(maxCalendar)) {
            // At the max date, the day and month wheels end at the current day and month.
            dayPicker.setMinValue(currentCalendar
                    .getActualMinimum(Calendar.DAY_OF_MONTH));
            dayPicker.setMaxValue(currentCalendar.get(Calendar.DAY_OF_MONTH));
            dayPicker.setWrapSelectorWheel(false);
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(currentCalendar
                    .getActualMinimum(Calendar.MONTH));
            monthPicker.setMaxValue(currentCalendar.get(Calendar.MONTH));
            monthPicker.setWrapSelectorWheel(false);
        } else {
            // Inside the range the day and month wheels are full and wrap; the spinner listener
            // turns a wrap into a month or year change.
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(currentCalendar
                    .getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setWrapSelectorWheel(true);
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setWrapSelectorWheel(true);
        }

        // make sure the month names are in range
        String[] displayedValues = Arrays.copyOfRange(displayedMonths,
                monthPicker.getMinValue(), monthPicker.getMaxValue() + 1);
        // Slice of names matching the month range, e.g. min 3 and max 11 give
        // displayedMonths[3..11], nine names.
        monthPicker.setDisplayedValues(displayedValues);

        // year spinner
        yearPicker.setMinValue(minCalendar.get(Calendar.YEAR));
        // Years run from the min year to the max year, 1970 to 2050 with the built-in range,
        // without wrapping.
        yearPicker.setMaxValue(maxCalendar.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);
        // Values are set after the ranges so each falls inside its new range.
        yearPicker.setValue(currentCalendar.get(Calendar.YEAR));

        // month spinner
        monthPicker.setValue(currentCalendar.get(Calendar.MONTH));

        // day spinner
        dayPicker.setValue(currentCalendar.get(Calendar.DAY_OF_MONTH));

    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {

        // Adds only this view's date text and returns true, so the child pickers add no text of
        // their own.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    /**
     * Callback interface when the date is changed in the DatePicker
     */
    public interface OnDateChangedListener {
        /**
         * monthOfYear is zero-based.
         */
        void onDateChanged(DatePicker view, int year, int monthOfYear,
                           int dayOfMonth);
    }

    /**
     * Class for managing state storing/restoring.
     */
    private static class SavedState extends BaseSavedState {
        @SuppressWarnings("unused")
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @SuppressWarnings("NullableProblems")
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private final int day;
        private final int month;
        private final int year;

        private SavedState(Parcelable superState, int year, int month, int day) {
            super(superState);
            this.year = year;
            this.month = month;
            this.day = day;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel writes: year, month, day.
            year = in.readInt();
            month = in.readInt();
            day = in.readInt();
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Order must match the Parcel constructor.
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(day);
        }
    }

    /**
     * Formats spinner values as two digits in the default locale, reusing one builder between
     * calls.
     */
    private static class TwoDigitFormatter implements NumberPicker.Formatter {
        final StringBuilder builder = new StringBuilder();
        final Object[] args = new Object[1];
        Formatter formatter;

        TwoDigitFormatter() {
            final Locale locale = Locale.getDefault();
            setFormatterLocale(locale);
        }

        private Formatter createFormatter(Locale locale) {
            return new Formatter(builder, locale);
        }

        // Set formatter to the user current locale setting
        private void setFormatterLocale(Locale locale) {
            formatter = createFormatter(locale);
        }

        @Override
        public String format(int value) {
            // The Formatter is recreated on every call so a changed default locale takes effect.
            setFormatterLocale(Locale.getDefault());

            args[0] = value;
            // Empties the shared builder so the result holds only this value, e.g. 7 gives 07.
            builder.delete(0, builder.length());
            formatter.format("%02d", args);
            // Formatter.toString returns the builder's text.
            return formatter.toString();
        }
    }
}
