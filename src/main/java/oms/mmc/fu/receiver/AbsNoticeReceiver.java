/*
 * Keeps a repeating wake-up alarm that fires this same receiver class with the step action, and
 * passes every broadcast on to onNotice. The first broadcast an instance handles fixes the
 * interval from getIntervalMillis. Step deliveries do not re-arm, since re-arming on each tick
 * would push the next trigger five seconds ahead every time.
 */
package oms.mmc.fu.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.DebugConfig;
import app.core.PendingIntents;

/**
 *
 * 轮训广播 抽象
 */

public abstract class AbsNoticeReceiver extends BroadcastReceiver {
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private long intervalMillis = AlarmManager.INTERVAL_HOUR;
    private boolean firstRun = true;

    /**
     * Builds the alarm handle and PendingIntent once per instance, then cancels before scheduling,
     * so each call restarts the schedule from now.
     */
    private void initAlarm(Context context) {

        if (alarmManager == null || pendingIntent == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent actionIntent = new Intent(context, getClass());
            actionIntent.setAction("oms.mmc.ACTION_NOTICE_STEP");
            pendingIntent = PendingIntents.create(context, 50, actionIntent);
        }

        cancelAlarm();
        startAlarm();
    }

    protected long getIntervalMillis() {
        return AlarmManager.INTERVAL_HOUR;
    }

    /**
     * The first trigger comes 5 s from now, then one every intervalMillis; initAlarm must have run
     * first, or alarmManager is still null.
     */
    protected void startAlarm() {
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000
                , intervalMillis
                , pendingIntent);
    }

    protected void cancelAlarm() {
        alarmManager.cancel(pendingIntent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (firstRun) {
            firstRun = false;
            intervalMillis = getIntervalMillis();
            // Clamps tiny or negative subclass intervals: a value of 500 falls back to one hour.
            if (intervalMillis < 1000) {
                intervalMillis = AlarmManager.INTERVAL_HOUR;
            }
        }

        String action = intent.getAction();
        DebugConfig.log("[notice] Receive notice. Action= " + action);
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("oms.mmc.ACTION_NOTICE_WAKE")) {
                DebugConfig.log("[notice] Receive wake up broadcast...");
            }
        }

        // The alarm is re-armed on every broadcast except its own step delivery, before the
        // subclass handles it.
        if (!"oms.mmc.ACTION_NOTICE_STEP".equals(action)) {
            initAlarm(context);
        }
        onNotice(context, intent);
    }

    protected abstract void onNotice(Context context, Intent intent);
}
