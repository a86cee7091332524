package core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Reads the server's birthday strings ("yyyyMMddHHmm") into a Calendar. */
public final class DateParser {
    private DateParser() {
    }

    /** A null or unreadable value gives the current time. */
    public static Calendar parse(String birthday) {
        Calendar calendar = Calendar.getInstance();
        if (birthday != null) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA).parse(birthday));
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }
}
