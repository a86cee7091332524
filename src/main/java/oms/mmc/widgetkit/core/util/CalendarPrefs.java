package oms.mmc.widgetkit.core.util;

import android.content.Context;

import java.util.Calendar;

/**
 * The first day of the week shown by the calendar widget, as a Calendar.DAY_OF_WEEK value.
 */
public final class CalendarPrefs {

    static final String PREFS = "alc_widget_setting";
    private static final String KEY_WEEK_START = "week_start";

    private CalendarPrefs() {
    }

    public static int getWeekStart(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_WEEK_START, Calendar.SUNDAY);
    }

    public static void setWeekStart(Context context, int dayOfWeek) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_WEEK_START, dayOfWeek).apply();
    }
}
