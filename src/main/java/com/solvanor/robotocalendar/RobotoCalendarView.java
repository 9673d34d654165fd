/*
 * Displays one month as a grid of 42 day cells in six week rows, with seven weekday labels; every
 * cell and label is found by string tag, such as "dayOfMonthContainerN", "dayOfMonthTextN" and
 * "dayOfMonthImageN" for N from 1 to 42, "dayOfWeekN" and "weekRow6". The grid only exists after
 * applyStyle inflates it, so setCalendar and the date-marking setters need applyStyle to have run
 * first. setCalendar relabels the weekdays, blanks every cell, then numbers the month's days
 * starting at the cell of its first weekday. A click on a numbered cell is turned back into a date
 * through the same offset arithmetic and handed to the listener.
 */
package com.solvanor.robotocalendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RobotoCalendarView extends LinearLayout {

	public static final int RED_CIRCLE = InspireCreator.red_circle;
	public static final int GREEN_CIRCLE = InspireCreator.green_circle;
	public static final int BLUE_CIRCLE = InspireCreator.blue_circle;

	private Context context;
	private View calendarView;
	/**
	 * Refreshed from the configuration on every setCalendar and used for the weekday names and the
	 * month walk.
	 */
	private Locale locale;

	Calendar currentCalendar;
	RobotoCalendarListener listener;

	private Typeface typeface;
	private Drawable imageBackground;
	private Drawable selectedBackground;

	private int dayTextColor;
	private int weekdayTextColor;
	private int selectedTextColor;

	public RobotoCalendarView(Context context) {
		super(context);
		this.context = context;
	}

	public RobotoCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		if (isInEditMode())
			return;
	}

	/**
	 * Stores the style values first, because inflateLayout immediately builds and labels the grid
	 * with them.
	 */
	public void applyStyle(
			Typeface typeface,
			int weekdayTextColor,
			int dayTextColor,
			int selectedTextColor,
			Drawable imageBackground,
			Drawable selectedBackground) {

		this.typeface = typeface;
		this.weekdayTextColor = weekdayTextColor;
		this.dayTextColor = dayTextColor;
		this.selectedBackground = selectedBackground;
		this.imageBackground = imageBackground;
		this.selectedTextColor = selectedTextColor;

		inflateLayout();

	}

	public Calendar getCurrentCalendar() {
		return this.currentCalendar;
	}

	public View inflateLayout() {

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// With attachToRoot set to true, inflate returns the root, so calendarView is this view
		// itself and tag lookups search the inflated children.
		this.calendarView = mInflater.inflate(
				R.layout.roboto_calendar_picker_layout, this, true);

		initCalendar();

		return this.calendarView;
	}

	/**
	 * Starts on the current date in the configuration locale.
	 */
	private void initCalendar() {
		Locale locale = context.getResources().getConfiguration().locale;
		Calendar calendar = Calendar.getInstance(locale);
		setCalendar(calendar);
	}

	@SuppressLint("DefaultLocale")
	private void updateWeekdayLabels() {

		// The short-weekday array has an empty slot 0 and indices 1 to 7 for Sunday to Saturday,
		// the same numbering as Calendar.DAY_OF_WEEK, which is why the loop starts at 1.
		String weekdaysLabels[] = new DateFormatSymbols(locale)
				.getShortWeekdays();

		for (int i = 1; i < weekdaysLabels.length; i++) {
			// In a Monday-first locale, Sunday (1) goes to the label tagged dayOfWeek7 and Monday
			// (2) to dayOfWeek1.
			TextView label = (TextView) this.calendarView.findViewWithTag("dayOfWeek"
					+ adjustWeekdayIndex(i, this.currentCalendar));
			label.setText(weekdaysLabels[i].toUpperCase(Locale.US));
			label.setTypeface(this.typeface);
			label.setTextColor(this.weekdayTextColor);
		}

	}

	private void resetDayViews() {

		// Tags 1 to 42 cover six weeks of seven cells.
		for (int i = 1; i < 43; i++) {

			ViewGroup container = (ViewGroup) calendarView
					.findViewWithTag("dayOfMonthContainer" + i);
			TextView dayLabel = (TextView) calendarView
					.findViewWithTag("dayOfMonthText" + i);
			ImageView dayImage = (ImageView) calendarView
					.findViewWithTag("dayOfMonthImage" + i);

			dayLabel.setTypeface(this.typeface);
			// INVISIBLE rather than GONE keeps empty cells holding their place in the grid.
			dayLabel.setVisibility(View.INVISIBLE);
			dayImage.setVisibility(View.INVISIBLE);

			dayLabel.setBackgroundResource(android.R.color.transparent);
			dayLabel.setTextColor(this.dayTextColor);

			container.setBackgroundResource(android.R.color.transparent);
			// Removing the listener makes cells outside the month unclickable.
			container.setOnClickListener(null);

		}
	}

	private void updateDayViews() {

		// Works on a copy, so currentCalendar keeps its day of month.
		Calendar localCalendar = Calendar.getInstance(locale);
		localCalendar.setTime(this.currentCalendar.getTime());
		localCalendar.set(Calendar.DAY_OF_MONTH, 1);

		// The 1st's column becomes its cell index; in a Sunday-first week, a month starting on
		// Wednesday (4) puts day 1 in cell 4 and day 30 in cell 33.
		int index = adjustWeekdayIndex(
				localCalendar.get(Calendar.DAY_OF_WEEK), localCalendar);

		for (int day = 1; day <= localCalendar
				.getActualMaximum(Calendar.DAY_OF_MONTH); day++, index++) {

			ViewGroup container = (ViewGroup) calendarView
					.findViewWithTag("dayOfMonthContainer" + index);

			TextView dayLabel = (TextView) calendarView
					.findViewWithTag("dayOfMonthText" + index);

			// Stops if the walk runs past the last tagged cell.
			if (dayLabel == null)
				break;

			container.setOnClickListener(dayClickListener);
			dayLabel.setVisibility(View.VISIBLE);
			dayLabel.setText(String.valueOf(day));

		}

		// Cell 36 opens row six; a 31-day month beginning in cell 6 ends in cell 36, so the row
		// stays visible, while one beginning in cell 5 ends in 35 and the row is hidden.
		ViewGroup lastWeekContainer = (ViewGroup) calendarView
				.findViewWithTag("weekRow6");

		// Hide the sixth week row when the month does not reach it
		if (((TextView) calendarView.findViewWithTag("dayOfMonthText36"))
				.getVisibility() == View.INVISIBLE) {
			lastWeekContainer.setVisibility(View.GONE);
		} else {
			lastWeekContainer.setVisibility(View.VISIBLE);
		}
	}

	private void clearDayBackgrounds() {
		for (int i = 1; i < 43; i++) {
			ViewGroup container = (ViewGroup) this.calendarView
					.findViewWithTag("dayOfMonthContainer" + i);
			container.setBackgroundResource(android.R.color.transparent);
		}
	}

	/**
	 * Cell index is the number of blank leading cells plus the day of month, the same placement
	 * updateDayViews uses.
	 */
	private ViewGroup getDayContainer(Calendar calendarDate) {

		int offset = this.getDayOffset(calendarDate);
		int day = calendarDate.get(Calendar.DAY_OF_MONTH);

		return (ViewGroup) this.calendarView.findViewWithTag("dayOfMonthContainer"
				+ (offset + day));
	}

	private TextView getDayText(Calendar calendarDate) {
		int offset = this.getDayOffset(calendarDate);
		int day = calendarDate.get(Calendar.DAY_OF_MONTH);

		return (TextView) this.calendarView.findViewWithTag("dayOfMonthText"
				+ (offset + day));

	}

	private ImageView getDayImage(Calendar calendarDate) {
		int offset = this.getDayOffset(calendarDate);
		int day = calendarDate.get(Calendar.DAY_OF_MONTH);

		return (ImageView) this.calendarView.findViewWithTag("dayOfMonthImage"
				+ (offset + day));

	}

	/**
	 * Counts the blank cells before day 1 of the date's own month; Sunday-first gives DAY_OF_WEEK
	 * minus 1, otherwise the week is taken to start on Monday, so a month starting on Thursday (5)
	 * gets 3 blanks and one starting on Sunday gets 6.
	 */
	private int getDayOffset(Calendar calendarDate) {

		Calendar localCalendar = Calendar.getInstance();
		localCalendar.setTime(calendarDate.getTime());
		localCalendar.set(Calendar.DAY_OF_MONTH, 1);

		int firstDayOfWeekOffset = localCalendar.getFirstDayOfWeek();
		int dayOffset = localCalendar.get(Calendar.DAY_OF_WEEK);

		if (firstDayOfWeekOffset == 1)
			return dayOffset - 1;
		else {
			if (dayOffset == 1)
				return 6;
			else
				return dayOffset - 2;
		}
	}

	/**
	 * Maps a Calendar weekday (1 to 7) to a grid column (1 to 7); any first day other than Sunday
	 * is treated as Monday, shifting Sunday to the end.
	 */
	private int adjustWeekdayIndex(int weekdayIndex, Calendar calendarDate) {

		if (calendarDate.getFirstDayOfWeek() != 1) {
			if (weekdayIndex == 1)
				weekdayIndex = 7;
			else
				weekdayIndex--;
		}

		return weekdayIndex;
	}

	private OnClickListener dayClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			// The first child's tag, for example "dayOfMonthText12", splits on "Text" into
			// "dayOfMonth" and "12", which gives the cell position 12.
			String[] tokens = ((ViewGroup) v).getChildAt(0).getTag().toString()
					.split("Text");
			int position = Integer.parseInt(tokens[1]);

			TextView dayTextView = (TextView) ((ViewGroup) v).getChildAt(0);

			if (dayTextView != null) {
				if (!dayTextView.getText().equals("")) {

					Calendar localCalendar = Calendar.getInstance(
							context.getResources().getConfiguration().locale);
					localCalendar.setTime(currentCalendar.getTime());

					// With cell 12 and 3 leading blanks, the date is the 9th of the displayed
					// month.
					int day = position
							- getDayOffset(localCalendar);

					localCalendar.set(Calendar.DAY_OF_MONTH, day);

					if (listener != null)
						listener.onDateSelected(localCalendar.getTime());

				}
			}
		}
	};

	public void setRobotoCalendarListener(RobotoCalendarListener listener) {
		this.listener = listener;
	}

	@SuppressLint("DefaultLocale")
	public void setCalendar(Calendar calendar) {
		this.currentCalendar = calendar;
		// Read before the labels and cells are rebuilt, since both updates use this locale.
		this.locale = context.getResources().getConfiguration().locale;
		this.updateWeekdayLabels();
		this.resetDayViews();
		this.updateDayViews();
	}

	/**
	 * The cell is chosen from the date's own month layout, so it lines up with the grid only when
	 * the date falls in the displayed month.
	 */
	public void setDateTextColor(Date date) {
		Calendar selectedDate = Calendar.getInstance(context.getResources()
				.getConfiguration().locale);
		selectedDate.setTime(date);

		getDayText(selectedDate).setTextColor(this.selectedTextColor);
	}

	public void setDateBackground(Date date) {
		// Clears every cell first, so only one date carries the selected background at a time.
		this.clearDayBackgrounds();
		Calendar selectedDate = Calendar.getInstance(context.getResources()
				.getConfiguration().locale);
		selectedDate.setTime(date);

		getDayContainer(selectedDate).setBackgroundDrawable(
				this.selectedBackground);

	}

	public void setDateImage(Date date) {

		Calendar selectedDate = Calendar.getInstance(context.getResources()
				.getConfiguration().locale);
		selectedDate.setTime(date);

		ImageView imageView = getDayImage(selectedDate);
		imageView.setVisibility(View.VISIBLE);
		// Drops any image drawable and shows the stored imageBackground as the cell's marker
		// instead.
		imageView.setImageDrawable(null);
		imageView.setBackgroundDrawable(this.imageBackground);

	}

}
