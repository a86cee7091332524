package app.core;

import java.util.Calendar;

/**
 * A day picked in the month grid; month is zero-based as in Calendar.
 */
public class DayInfo {
    public final int year;
    public final int month;
    public final int day;
    public final Calendar calendar;

    public DayInfo(Calendar calendar) {
        this.calendar = calendar;
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
