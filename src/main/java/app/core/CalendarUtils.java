package app.core;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import oms.mmc.numerology.Lunar;

/**
 * Dates as the almanac, fortune and tool screens show and compare them: formatting, the same
 * day or month, days between, the weekday (Monday first) and the two-hour period (shichen).
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    // ---- formatting ----

    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A server date-time text ("yyyy-MM-dd HH:mm:ss", or epoch seconds) in the pattern; null when
     * the text can't be read.
     */
    public static String format(String dateText, String pattern) {
        if (dateText == null || dateText.trim().isEmpty()) {
            return null;
        }
        try {
            if (dateText.trim().matches("\\d{9,10}")) {
                return formatTime(TimeUnit.SECONDS.toMillis(Long.parseLong(dateText.trim())), pattern);
            }
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateText);
            return date == null ? null : format(date, pattern);
        } catch (ParseException | NumberFormatException e) {
            return null;
        }
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String formatDate(Calendar calendar, boolean withYear) {
        return format(calendar, withYear ? "yyyy年M月d日" : "M月d日");
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The two-hour period of the time, with early and late zi apart when zaoWanZi is set. */
    public static String formatHour(long millis, boolean zaoWanZi) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return Lunar.getLunarTimeStringZaowan(context(), calendar.get(Calendar.HOUR_OF_DAY), zaoWanZi);
    }

    /** The lunar month and day, with the cyclical year in front when withYear is set. */
    public static String lunarText(Lunar lunar, boolean withYear) {
        if (withYear) {
            return Lunar.getLunarDateString(context(), lunar);
        }
        return Lunar.getLunarMonthString(context(), lunar) + Lunar.getLunarDayString(context(), lunar);
    }

    public static String formatLunarDate(Lunar lunar, boolean withYear) {
        return lunarText(lunar, withYear);
    }

    /** The name of a weekday given as Calendar.DAY_OF_WEEK. */
    public static String weekName(int dayOfWeek) {
        return context().getResources().getStringArray(com.wz.platform.common.R.array.almanac_week_cn)[dayOfWeek - 1];
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"), or null when it is neither. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    // ---- comparing ----

    public static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long a, long b) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(a);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(b);
        return isSameDay(first, second);
    }

    public static boolean isSameDayMillis(long a, long b) {
        return isSameDay(a, b);
    }

    public static boolean isSameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /** Whole days from the second date to the first: tomorrow against today gives 1. */
    public static int daysBetween(Calendar to, Calendar from) {
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    // ---- indexes ----

    /** 0 for Monday to 6 for Sunday. */
    public static int weekIndex(Calendar calendar) {
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    public static int getDayOfWeekIndex(Calendar calendar) {
        return weekIndex(calendar);
    }

    /** The earthly branch of the hour: 0 for zi (23:00-00:59) to 11 for hai. */
    public static int getHourIndex(Calendar calendar) {
        return Lunar.getLunarTime(calendar.get(Calendar.HOUR_OF_DAY)) % 12;
    }
}
