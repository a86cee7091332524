/*
 * Runs a daily check for the first day of the lunar month. Each broadcast sets a one-shot alarm
 * for 06:00 the next day, then compares today's date with the last check time stored through
 * ChannelHelper. If the dates differ, checkLunarDay stores the current time, converts today to a
 * lunar date and calls onFirstLunarDay only when the day string is "初一". The alarm does not
 * repeat, so the daily chain goes on only as long as each broadcast schedules the next one.
 */
package oms.mmc.app.eightcharacters.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.PendingIntentUtil;

/**
 * 流月运程提醒接收器
 * 只能在初一提醒。
 */
public class LiuYueYunChengNotifyReceiver extends BroadcastReceiver {

    private static final int notifyLayout = R.layout.eightcharacters_liuyue_yuncheng_notify_layout;

    public static void clearSchedule(Context context) {

    }

    /**
     * The time is saved before the lunar check, so each calendar date is checked at most once,
     * whatever the result.
     */
    private void checkLunarDay(Context context) {
        Calendar calendar = Calendar.getInstance();
        ChannelHelper.saveLiuYueNotifyTime(context, calendar.getTimeInMillis());

        Lunar lunar = LunarConverter.solarToLunar(calendar);
        String str = Lunar.getLunarDayString(context, lunar);
        new StringBuilder().append("农历时间:").append(str);
        if (str.equals("初一")) {
            onFirstLunarDay(context);
        }
    }

    public static void onFirstLunarDay(Context context) {

    }

    /**
     * Example: a call at 06:00 on the 30th of a 30-day month rolls add over to the 1st of the next
     * month, giving 06:00:00 there. Request code 100 is the same each time, so setting a matching
     * PendingIntent again replaces the pending alarm instead of adding one.
     */
    public void scheduleNextDayAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        long execute = calendar.getTimeInMillis();
        Intent intent = new Intent(context, LiuYueYunChengNotifyReceiver.class);
        PendingIntent pendingIntent = PendingIntentUtil.getBroadcast(context, 100, intent);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, execute, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        clearSchedule(context);
        scheduleNextDayAlarm(context);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DATE);

        // The same calendar object is reused to split the last check time into year, month and
        // date for a same-day comparison.
        calendar.setTimeInMillis(ChannelHelper.getLiuYueNotifyTime(context));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // The same date as the last check means today was already handled, so nothing more is
        // done.
        if (currentYear == year && month == currentMonth && currentDay == day) {

        } else {
            checkLunarDay(context);
        }
    }
}
