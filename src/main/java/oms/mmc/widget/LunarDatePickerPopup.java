package oms.mmc.widget;

import android.content.Context;

/**
 * The date picker popup without the hour: calendar type, year, month and day; the hour reported
 * is 0.
 */
public class LunarDatePickerPopup extends LunarDateTimePopup {
    public LunarDatePickerPopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        super(context, listener);
        setDisplayMask(LunarDateTimeView.FLAG_TYPE | LunarDateTimeView.FLAG_YEAR
                | LunarDateTimeView.FLAG_MONTH | LunarDateTimeView.FLAG_DAY);
    }
}
