package oms.mmc.plug.widget.ui.dialog;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.ui.AlcWidgetCalendar4x4;
import oms.mmc.widgetkit.core.setting.WidgetSettings;
import oms.mmc.widgetkit.core.util.CalendarPrefs;

/**
 * The widget's settings: lunar line on or off, and Monday or Sunday as the first weekday. Saving
 * tells the calendar widget to redraw.
 */
public class SettingDialog {

    private final Context context;

    public SettingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        final boolean[] checked = new boolean[]{
                WidgetSettings.isShowLunar(context),
                CalendarPrefs.getWeekStart(context) == Calendar.MONDAY};
        String[] items = new String[]{
                context.getString(R.string.alc_widget_setting_lunar),
                context.getString(R.string.alc_widget_setting_monday_first)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.alc_widget_setting_title)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    WidgetSettings.setShowLunar(context, checked[0]);
                    CalendarPrefs.setWeekStart(context, checked[1] ? Calendar.MONDAY : Calendar.SUNDAY);
                    Intent intent = new Intent("com.velviria.action.ACTION_UPDATE_SETTING");
                    intent.setComponent(new ComponentName(context, AlcWidgetCalendar4x4.class));
                    context.sendBroadcast(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
