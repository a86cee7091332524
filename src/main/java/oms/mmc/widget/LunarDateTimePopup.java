package oms.mmc.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The birth date and hour picker as a bottom popup. Confirm reports the picked solar date, the
 * type it was entered in, the text shown and whether an hour was picked.
 */
public class LunarDateTimePopup {
    private final DateTimePicker popupWindow;

    public LunarDateTimePopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        popupWindow = new DateTimePicker(context, (view, type, year, month, day, hour, dateText, lunar) ->
                listener.onDateSet(view, type, year, month, day, hour, dateText, view.isHourKnown()));
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public LunarDateTimeView getDateTimeView() {
        return popupWindow.getDateTimeView();
    }

    public void setDisplayFlags(long flags) {
        getDateTimeView().setDisplayFlags(flags);
    }

    /** Shows only the parts whose bits are set in the mask. */
    public void setDisplayMask(long mask) {
        getDateTimeView().setDisplayFlags(LunarDateTimeView.FLAG_ALL & mask);
    }

    public void setLunarMode(boolean lunar) {
        getDateTimeView().setLunarMode(lunar);
    }

    /** Whether a tap outside or the back key closes the popup. */
    public void setCancelable(boolean cancelable) {
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.setFocusable(cancelable);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void showAt(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void showPopup(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }
}
