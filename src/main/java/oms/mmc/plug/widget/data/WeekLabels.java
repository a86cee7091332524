package oms.mmc.plug.widget.data;

import android.content.Context;

import oms.mmc.plug.widget.modul.R;

/**
 * Short weekday names for the widget's header row, starting at the chosen first weekday.
 */
public final class WeekLabels {

    private WeekLabels() {
    }

    /**
     * @param weekStart the first weekday as a Calendar.DAY_OF_WEEK value (Sunday is 1)
     */
    public static String[] getLabels(Context context, int weekStart) {
        // "星期日" ... "星期六": the last character is the short name.
        String[] names = context.getResources().getStringArray(R.array.almanac_week_cn);
        String[] labels = new String[7];
        for (int i = 0; i < 7; i++) {
            String name = names[(weekStart - 1 + i) % 7];
            labels[i] = name.substring(name.length() - 1);
        }
        return labels;
    }
}
