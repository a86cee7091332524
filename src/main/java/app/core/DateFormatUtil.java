package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date texts and day counts for the pages that show dates. */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /** A server timestamp in seconds, in the given pattern. */
    public static String format(long timeSeconds, String pattern) {
        return format(new Date(timeSeconds * 1000L), new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /** Whole calendar days from begin to end (negative when end is earlier). */
    public static int daysBetween(Calendar begin, Calendar end) {
        return (int) ((dayNumber(end) - dayNumber(begin)));
    }

    private static long dayNumber(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / 86400000L;
    }

    /** A month, day or hour as two digits: 3 gives "03". */
    public static String padZero(int number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }

    public static String formatNumber(int number) {
        return padZero(number);
    }
}
