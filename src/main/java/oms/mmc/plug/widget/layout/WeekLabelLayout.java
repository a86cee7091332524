/*
 * Builds a row of seven centred day-name labels, ordered from the first weekday stored in
 * CalendarPrefs, and colours the two weekend days. Each label gets an equal share of the screen
 * width and the full height of the layout.
 */
package oms.mmc.plug.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.plug.widget.data.WeekLabels;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.widgetkit.core.util.CalendarPrefs;

public class WeekLabelLayout extends LinearLayout {

	public WeekLabelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLabels(context);
	}

	public WeekLabelLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initLabels(context);
	}

	/**
	 * Calendar constants for the days drawn in the weekend colour, SATURDAY being 7 and SUNDAY 1.
	 */
	private int[] weekValues = new int[]{Calendar.SATURDAY, Calendar.SUNDAY};

	private void initLabels(Context context) {
		setOrientation(HORIZONTAL);
		int count = 7;
		int width_screen = getResources().getDisplayMetrics().widthPixels;
		// Rounds to the nearest pixel: a 1080-pixel screen gives 1080 / 7 = 154.28, plus 0.5, so
		// 154.
		int w = (int) (width_screen / (float) count + 0.5f);
		// Day names as the calendar widget's header shows them, from the chosen first weekday.
		int weekStart = CalendarPrefs.getWeekStart(context);
		String[] labels = WeekLabels.getLabels(context, weekStart);
		for (int i = 0; i < count; i++) {
			TextView tv = new TextView(context);
			tv.setText(labels[i]);
			// Turns the column into a Calendar weekday in the range 1 to 7: with weekStart 2
			// (Monday), i = 5 gives (1 + 5) % 7 + 1 = 7, Saturday, and i = 6 gives 0 + 1 = 1,
			// Sunday.
			int week = (weekStart - 1 + i) % 7 + 1;
			if (week == weekValues[0] || week == weekValues[1]) {
				tv.setTextColor(getResources().getColor(R.color.alc_widget_calendar_weekend_text));
			}
			// Labels fill the layout height.
			tv.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			addView(tv);
		}

	}

}
