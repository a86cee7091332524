/*
 * Draws a month-grid home-screen widget and handles its clicks. buildRemoteViews fills a 6×7 grid
 * from AlmanacLoader data for the static currentMonth, adds weekday labels, previous/next and
 * settings buttons and a list fed through AlcWidgetService; with no launch intent it draws an
 * install layout instead. onReceive changes the shared static state (shown month, clicked day,
 * today, last daily-update date) according to the broadcast action and then redraws every instance
 * through refreshWidget. Being static, that state is shared by every instance of this class in the
 * process.
 */
package oms.mmc.plug.widget.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;

import ext.base.util.log.Logger;
import oms.mmc.widgetkit.core.alarm.DailyUpdate;
import oms.mmc.widgetkit.core.setting.WidgetSettings;
import oms.mmc.widgetkit.core.util.CalendarPrefs;
import oms.mmc.widgetkit.core.util.AppIntents;
import app.core.CalendarUtils;
import oms.mmc.plug.widget.activity.SettingActivity;
import com.wz.platform.common.bean.AlmanacData;
import oms.mmc.plug.widget.data.AlmanacLoader;
import oms.mmc.plug.widget.data.WeekLabels;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.service.AlcWidgetService;
import oms.mmc.plug.widget.ui.base.AlcBaseDayWidget;

public class AlcWidgetCalendar4x4 extends AlcBaseDayWidget {

    /**
     * currentMonth is the month on screen and is created lazily; todayCalendar is reset on every
     * broadcast and passed to the list adapter.
     */
    private static Calendar currentMonth = null, todayCalendar;
    private static Calendar clickedCalendar;
    private static String lastUpdateDate;

    /**
     * Ensures onEnabled opens SettingActivity only once while no launch intent exists.
     */
    static boolean settingPromptShown = false;

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetCalendar4x4.class);
    }

    @Override
    public int[] getListViewIds() {
        return new int[]{R.id.alc_widget_listview};
    }

    /**
     * Maps a 0-based header column to its label view, Sunday first in layout order; any other
     * column yields 0.
     */
    private int getWeekLabelId(int col) {
        if (col == 0) {
            return R.id.alc_week_sun;
        } else if (col == 1) {
            return R.id.alc_week_mon;
        } else if (col == 2) {
            return R.id.alc_week_tue;
        } else if (col == 3) {
            return R.id.alc_week_wed;
        } else if (col == 4) {
            return R.id.alc_week_thu;
        } else if (col == 5) {
            return R.id.alc_week_fri;
        } else if (col == 6) {
            return R.id.alc_week_sat;
        }
        return 0;
    }

    private void bindDayClick(Context context, RemoteViews rv, int resId, AlmanacData data) {
        long solarMillis = data.solar.getTimeInMillis();
        // A request code per day, in whole seconds, gives each cell its own PendingIntent, so one
        // cell's extra does not replace another's.
        int requestCode = (int) (solarMillis / 1000);

        Intent intent = new Intent("widget_action_click_item");
        intent.setComponent(getComponentName(context));
        intent.putExtra("ext_data", solarMillis);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(resId, pendingIntent);
    }

    /**
     * Row and col are 1-based because they are spliced into view names: row 1, col 1 gives
     * "alc_grid_date_1_1". Every view is reset first so a cell drawn for an earlier month keeps no
     * old text or markers; null data leaves the cell blank.
     */
    private void bindDayCell(Context context, RemoteViews rv, AlmanacData data, int row, int col) {
        final int solarId = getIdResourceId(context, String.format("alc_grid_date_%d_%d", row, col));
        final int jieriId = getIdResourceId(context, String.format("alc_grid_jieri_%d_%d", row, col));
        final int itemId = getIdResourceId(context, String.format("alc_widget_calendar_grid_item_%d_%d", row, col));
        final int festId = getIdResourceId(context, String.format("alc_grid_fest_%d_%d", row, col));
        final int clickId = getIdResourceId(context, String.format("alc_widget_calendar_grid_item_%d_%d", row, col));
        final int bgId = getIdResourceId(context, String.format("alc_grid_background_%d_%d", row, col));
        final int topId = getIdResourceId(context, String.format("alc_grid_top_%d_%d", row, col));

        // init
        rv.setViewVisibility(itemId, View.VISIBLE);
        rv.setTextViewText(solarId, "");
        rv.setTextViewText(jieriId, "");
        rv.setViewVisibility(bgId, View.GONE);
        rv.setViewVisibility(festId, View.GONE);
        rv.setViewVisibility(topId, View.GONE);

        if (data == null) return;

        final boolean isWeekend = data.week == Calendar.SATURDAY || data.week == Calendar.SUNDAY;
        final int weekendColorId = context.getResources().getColor(R.color.alc_widget_calendar_weekend_text);
        final int dayColorId = context.getResources().getColor(R.color.alc_widget_calendar_day_text);

        // 是否是当月
        boolean currentMonthFlag = CalendarUtils.isSameMonth(data.solar, currentMonth);
        // 设置是否是今天
        boolean todayFlag = CalendarUtils.isSameDay(data.solar, Calendar.getInstance());
        // 是否是点击
        boolean clickFlag = clickedCalendar != null ? CalendarUtils.isSameDay(data.solar, clickedCalendar) : false;

        // Only the clicked day gets the top marker and only today gets the background, checked
        // against the live clock.
        if (clickFlag) {
            rv.setViewVisibility(topId, View.VISIBLE);
        } else {
            rv.setViewVisibility(topId, View.GONE);
        }

        if (todayFlag) {
            rv.setViewVisibility(bgId, View.VISIBLE);
        } else {
            rv.setViewVisibility(bgId, View.GONE);
        }

        // Days outside currentMonth keep the empty text from the reset and get no click binding.
        if (currentMonthFlag) {
            rv.setViewVisibility(itemId, View.VISIBLE);
            rv.setTextViewText(solarId, String.valueOf(data.solarDay));
            rv.setTextColor(solarId, isWeekend ? weekendColorId : dayColorId);
            rv.setTextViewText(jieriId, data.lunarDayStr);
            rv.setTextColor(jieriId, isWeekend ? weekendColorId : dayColorId);
            boolean showLunar = WidgetSettings.isShowLunar(context);
            bindDayClick(context, rv, clickId, data);

            // A display mode above 2, or lunar text turned off, hides both the lunar line and the
            // festival marker.
            if (WidgetSettings.getDisplayMode(context) > 2 || (!showLunar)) {
                rv.setViewVisibility(jieriId, View.GONE);
                rv.setViewVisibility(festId, View.GONE);
            }
            // With lunar shown, both lines use the plain day colour, overriding the weekend colour
            // set above.
            if (showLunar && WidgetSettings.getDisplayMode(context) <= 2) {
                rv.setTextColor(solarId, dayColorId);
                rv.setTextColor(jieriId, dayColorId);
                rv.setViewVisibility(jieriId, View.VISIBLE);
            }
            if (data.isPublicHoliday && showLunar) {
                rv.setTextColor(solarId, dayColorId);
                rv.setTextColor(jieriId, dayColorId);
                rv.setViewVisibility(festId, View.VISIBLE);
            }
        }
    }

    private void setWeekLabel(RemoteViews rv, String label, int col) {
        rv.setTextViewText(getWeekLabelId(col), label);
    }

    /**
     * Redraws every instance of this provider by running onUpdate with all its widget ids.
     */
    private void refreshWidget(final Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        ComponentName cn = this.getComponentName(context);
        final int[] ids = awm.getAppWidgetIds(cn);
        onUpdate(context, awm, ids);
    }

    @Override
    public RemoteViews buildRemoteViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // The month may still be unset if no broadcast has reached onReceive yet, so it defaults
        // to now.
        if (currentMonth == null) {
            currentMonth = Calendar.getInstance();
        }
        int month = currentMonth.get(Calendar.MONTH);

        Intent launchIntent = AppIntents.getLaunchIntent(context);
        // Without a launch intent the install layout is returned: its main button opens the
        // install intent when the "alc_version" string is "gm", otherwise SettingActivity, and its
        // refresh button sends "widget_action_update_ui" back to onReceive.
        if (launchIntent == null) {// 没有启动 Intent 时显示安装界面
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_widget_install);
            Intent mIntent = null;
            if (context.getString(R.string.alc_version).equals("gm")) {
                mIntent = AppIntents.getInstallIntent(context);
            }
            PendingIntent pi = PendingIntent.getActivity(context, 0, mIntent != null ? mIntent : new Intent(context, SettingActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.alc_widget_install_shuli, pi);

            Intent refreshIntent = new Intent("widget_action_update_ui");
            refreshIntent.setComponent(getComponentName(context));
            PendingIntent refreshPi = PendingIntent.getBroadcast(context, 1111, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.alc_wigdet_shuaxin, refreshPi);

            return rv;
        }


        List<AlmanacData> dayInfos = AlmanacLoader.loadMonth(context, currentMonth, false);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_calendar_4x4);

        // 设置星期几的显示
        String[] weekDayArray = WeekLabels.getLabels(context, CalendarPrefs.getWeekStart(context));
        // One label per entry from WeekLabels, so column 0 gets the configured first weekday.
        for (int col = 0, size = weekDayArray.length; col < size; col++) {
            setWeekLabel(rv, weekDayArray[col], col);
        }

        Intent it = null;
        // 设置上一月时间
        it = new Intent("widget_action_click_prev");
        it.putExtra("ext_data", currentMonth.getTimeInMillis());
        it.setComponent(getComponentName(context));
        // onReceive does not read ext_data for prev or next; it moves the static currentMonth by
        // one month instead.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1201, it, PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.alc_nav_prev, pi);

        // 设置下一个月时间
        it = new Intent("widget_action_click_next");
        it.putExtra("ext_data", currentMonth.getTimeInMillis());
        it.setComponent(getComponentName(context));
        pi = PendingIntent.getBroadcast(context, 1202, it, PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.alc_nav_next, pi);

        // 改变当前月
        final AlmanacData d7 = dayInfos.get(7);
        rv.setTextViewText(R.id.alc_widget_calendar_date, context.getString(R.string.alc_widget_calendar_date, d7.solarYear, month + 1));

        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                final int position = row * 7 + col;
                // Positions past the loaded list become null, which leaves those cells blank.
                AlmanacData data = position >= dayInfos.size() ? null : dayInfos.get(position);
                bindDayCell(context, rv, data, row + 1, col + 1);
            }
        }

        // -1 tells the adapter that no broadcast has set today yet.
        long todayMillis = todayCalendar != null ? todayCalendar.getTimeInMillis() : -1;
        // 设置ListView
        Intent adapterIntent = new Intent(context, AlcWidgetService.class);
        adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        adapterIntent.putExtra("CALENDAR_MOTH", currentMonth.getTimeInMillis());
        adapterIntent.putExtra("CALENDAR_TODAY", todayMillis);
        // The intent is turned into its own data URI so the adapter intents of different widget
        // ids are not treated as equal, since intent equality ignores extras.
        adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setRemoteAdapter(R.id.alc_widget_listview, adapterIntent);

        // 设置打开界面
        Intent mIntent = new Intent(context, SettingActivity.class);
        // This extra makes SettingActivity open its settings dialog instead of checking for
        // installation.
        mIntent.putExtra("onpensetting", "open");
        PendingIntent alcShuli = PendingIntent.getActivity(context, 22, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.alc_widget_setting, alcShuli);

        return rv;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Intent launchIntent = AppIntents.getLaunchIntent(context);
        // The first enable without a launch intent starts SettingActivity in a new task; enabling
        // with a launch intent resets the flag so a later missing intent prompts again.
        if (launchIntent == null && !settingPromptShown) {
            settingPromptShown = true;
            Intent i = new Intent(context, SettingActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            settingPromptShown = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;

        if (currentMonth == null) {
            currentMonth = Calendar.getInstance();
        }
        // Today is reset before any action, so the list adapter gets the current date on the next
        // redraw.
        todayCalendar = Calendar.getInstance();
        boolean refresh = false;

        if ("widget_action_click_prev".equals(action)) { // 上一个月
            Logger.log("[widget] 上一个月");
            currentMonth.add(Calendar.MONTH, -1);
            refresh = true;

        } else if ("widget_action_click_next".equals(action)) { // 下一个月
            Logger.log("[widget] 下一个月");
            currentMonth.add(Calendar.MONTH, 1);
            refresh = true;

        } else if ("widget_action_click_item".equals(action)) {
            long solarMillis = intent.getLongExtra("ext_data", 0);
            // 0 is the default when the extra is missing, so such clicks are ignored.
            if (0 != solarMillis) {
                clickedCalendar = Calendar.getInstance();
                clickedCalendar.clear();
                clickedCalendar.setTimeInMillis(solarMillis);
                // Redraws first so the clicked marker is set before the app is brought up.
                refreshWidget(context);

                // Reached only from day cells, but the app may have been removed since the grid was
                // drawn, so the launch intent can be null.
                Intent it = AppIntents.getLaunchIntent(context);
                if (it != null) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action)) {
            // 通过闹钟进行刷新
            String todayString = CalendarUtils.format(todayCalendar, "yyyyMMdd");

            // Repeated alarms on one date are skipped: if lastUpdateDate is already
            // "20240105"-style for today the method returns without a redraw; a new date runs
            // DailyUpdate once and jumps back to the current month.
            if (lastUpdateDate != null && lastUpdateDate.equals(todayString)) {
                return;
            } else {
                Logger.log("[widget] ACTION_UPDATE_IN_TIMES");
                DailyUpdate.onNewDay(context);
                lastUpdateDate = todayString;
                refresh = true;
                currentMonth = Calendar.getInstance();
            }

        } else if ("com.velviria.action.ACTION_UPDATE_SETTING".equals(action)) {
            // A settings change also returns the grid to the current month before redrawing.
            currentMonth = Calendar.getInstance();
            refresh = true;

        } else if ("widget_action_update_ui".equals(action)) {
            refresh = true;
        }

        // The click action has already redrawn, so its refresh stays false here.
        if (refresh) {
            refreshWidget(context);
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

}
