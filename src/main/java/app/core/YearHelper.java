package app.core;

import java.util.Calendar;

/**
 * The year the marriage analysis is asked for and its fortune tab is titled with: the current year.
 */
public final class YearHelper {
    public static final YearHelper INSTANCE = new YearHelper();

    private YearHelper() {
    }

    public final int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
