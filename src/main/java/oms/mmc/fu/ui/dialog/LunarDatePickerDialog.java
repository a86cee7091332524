/*
 * A dialog where the user picks a date and hour on a wheel picker in solar (type 0) or lunar (type
 * 1) mode. The constructor widens the window, binds the lunar, solar and confirm buttons to one
 * listener, hides the type wheel and seeds the picker with the current time. On confirm, a lunar
 * choice is formatted with formatLunarDate and converted to a solar date through LunarConverter
 * before the callback runs, while a solar choice is only formatted.
 */
package oms.mmc.fu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

import app.core.ActivityUtils;
import app.core.BaseLayoutDialog;
import app.core.DateTextUtils;
import app.core.ViewFinder;

import oms.mmc.fu.R;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.widget.WheelView;

public class LunarDatePickerDialog extends BaseLayoutDialog implements WheelView.OnWheelChangedListener {

    private LunarDatePicker pickerView;
    private DatePickerCallback callback;

    public LunarDatePickerDialog(Context context, int type, DatePickerCallback callback) {
        super(context, oms.mmc.R.style.OMSMMCDialog);
        setLayout(R.layout.fy_layout_fu_dialog_datepicker);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            // The window is the screen width minus 10 dp; for a non-Activity context the width set
            // by the dialog style is left unchanged.
            wl.width = d.getWidth() - ActivityUtils.dip2px(context, 10f);
            getWindow().setAttributes(wl);
        }
        final View daterLayout = getLayoutView();
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {

                if (v.getId() == R.id.fy_fu_dialog_picker_lunar) {
                    // Redraws the picker in lunar mode (type 1) using the wheels' current year,
                    // month, day and hour; the solar branch does the same with type 0.
                    pickerView.updateDate(1, pickerView.getYear(), pickerView.getMonthOfYear(), pickerView.getDayOfMonth(), pickerView.getHourOfDay());
                } else if (v.getId() == R.id.fy_fu_dialog_picker_solar) {
                    pickerView.updateDate(0, pickerView.getYear(), pickerView.getMonthOfYear(), pickerView.getDayOfMonth(), pickerView.getHourOfDay());
                } else if (v.getId() == R.id.fy_fu_dialog_picker_confirm) {
                    dismiss();

                    int type = pickerView.getType();
                    int tybirthYear = pickerView.getYear();
                    int tybirthMonth = pickerView.getMonthOfYear();
                    int tybirthDay = pickerView.getDayOfMonth();
                    int hourOfDay = pickerView.getHourOfDay();
                    String lunarText = null;
                    if (type == 0) {
                        lunarText = DateTextUtils.formatSolar(getContext(), tybirthYear, tybirthMonth, tybirthDay);
                    } else if (type == 1) {
                        // m is the year's leap month, or 0 when there is none. Example with m = 4:
                        // picker month 4 becomes month 5, which equals m + 1 and is flagged as the
                        // leap month; picker month 6 becomes 7.
                        int m = LunarConverter.getLeapMonth(tybirthYear);
                        int month = tybirthMonth;
                        if (m > 0 && tybirthMonth >= m) {
                            month = tybirthMonth + 1;
                        }
                        boolean runyue = false;
                        if (m > 0 && month == m + 1) {
                            runyue = true;
                        }

                        lunarText = formatLunarDate(tybirthYear, month, tybirthDay, m);

                        // Turns the shifted month back into an ordinal month, adding 12 for the
                        // leap month: with m = 4, month 5 gives 4 + 12 = 16 and month 7 gives 6.
                        // With m = 0 the month is left unchanged.
                        int tempmonth = month;
                        if (m != 0) {
                            if (month > m) {
                                tempmonth = month - 1;
                            } else {
                                tempmonth = month;
                            }
                        }

                        if (runyue) {
                            tempmonth = tempmonth + 12;
                        }

                        // The returned Calendar replaces the lunar values, so the callback
                        // receives a solar year, a 1-based month and a day.
                        Calendar cal = LunarConverter.lunarToSolar(tybirthYear, tempmonth, tybirthDay);
                        tybirthYear = cal.get(Calendar.YEAR);
                        tybirthMonth = cal.get(Calendar.MONTH) + 1;
                        tybirthDay = cal.get(Calendar.DAY_OF_MONTH);

                        // In lunar mode an odd hour is raised to the next even one, e.g. 7 becomes
                        // 8 and 23 becomes 24.
                        if( hourOfDay % 2 != 0){
                            hourOfDay += 1;
                        }
                    }
                    // dateText holds the solar or lunar wording of the chosen date; for a type
                    // other than 0 or 1 it is null and the values pass through unconverted.
                    callback.onDateSelected(pickerView, type, tybirthYear, tybirthMonth, tybirthDay, hourOfDay, lunarText);
                }
            }
        };

        ViewFinder.bindClick(daterLayout, R.id.fy_fu_dialog_picker_lunar, listener);
        ViewFinder.bindClick(daterLayout, R.id.fy_fu_dialog_picker_solar, listener);
        ViewFinder.bindClick(daterLayout, R.id.fy_fu_dialog_picker_confirm, listener);

        // The listener reads pickerView only when a button is clicked, so assigning it after the
        // listener is built is enough.
        pickerView = (LunarDatePicker) ViewFinder.findView(daterLayout, R.id.fy_fu_dialog_lunarpicker);
        pickerView.getTypeWheelView().setVisibility(View.GONE);
        this.callback = callback;
        // Seeds the wheels with the current date and time in the requested mode.
        setDateFromCalendar(type, Calendar.getInstance());
        pickerView.setWheelListener(this);
    }

    @Override
    public void onWheelScrollFinished(WheelView wheel) {
    }

    @Override
    public void onWheelScrolling(WheelView wheel) {
    }

    /**
     * Undoes the leap-month shift before formatting, as in the confirm path: with runyueIndex 4,
     * month 5 is formatted as leap month 4 and month 7 as month 6. A runyueIndex of 0 leaves the
     * month as given and never sets the leap flag.
     */
    public String formatLunarDate(int year, int month, int day, int runyueIndex) {
        boolean runyueflag = false;
        if (runyueIndex != 0 && month == runyueIndex + 1) {
            runyueflag = true;
        }

        int temp = month;
        if (runyueIndex != 0) {
            if (month > runyueIndex) {
                temp = month - 1;
            } else {
                temp = month;
            }
        }

        return DateTextUtils.formatLunar(getContext(), year, temp, day, runyueflag);
    }

    /**
     * For type 0 the solar values go to the picker unchanged; any other type first converts the
     * solar date to its lunar year, month and day, keeping the hour.
     */
    public void setDateValues(int type, int year, int month, int day, int hour, int minuter,
            int second) {
        if (type == 0) {
            pickerView.updateDate( type, year, month, day, hour);
        } else {
            Lunar lunar = LunarConverter.solarToLunar(year, month, day);
            pickerView.updateDate(type, lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay(), hour);
        }
    }

    public void setDateFromCalendar(int type, Calendar calendar) {
        // Calendar months are 0-based, hence the + 1.
        setDateValues( type, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
    }

    /**
     * Receives the confirmed choice: the mode, the date as it ends up after any lunar conversion,
     * the hour and the formatted text.
     */
    public interface DatePickerCallback {

        void onDateSelected(LunarDatePicker pickerView, int type, int birthYear, int birthMonth, int birthDay, int hourOfDay, String dateText);
    }
}
