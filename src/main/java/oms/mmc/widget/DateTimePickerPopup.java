package oms.mmc.widget;

import android.content.Context;

/**
 * The date and hour picker popup (see {@link LunarDateTimePopup}).
 */
public class DateTimePickerPopup extends LunarDateTimePopup {
    public DateTimePickerPopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        super(context, listener);
    }
}
