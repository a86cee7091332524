package app.core;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.numerology.BirthdayFormatter;

/** A stored "yyyy-MM-dd HH:mm:ss" time as the birthday picker shows it; unreadable text as is. */
public class TimeFormatUtil {

    public static String getTimeStr(Context context, String time) {
        long millis = DateTimeUtilsKt.parseTimeMillis(time);
        if (millis <= 0) {
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return BirthdayFormatter.format(context, calendar);
    }
}
