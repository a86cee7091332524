package oms.mmc.widgetkit.core.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Display settings of the calendar widget. Modes 1 and 2 show the lunar line under each day;
 * higher modes show the solar day only.
 */
public final class WidgetSettings {

    private static final String PREFS = "alc_widget_setting";
    private static final String KEY_DISPLAY_MODE = "display_mode";
    private static final String KEY_SHOW_LUNAR = "show_lunar";

    private WidgetSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getDisplayMode(Context context) {
        return prefs(context).getInt(KEY_DISPLAY_MODE, 1);
    }

    public static boolean isShowLunar(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_LUNAR, true);
    }

    public static void setShowLunar(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_LUNAR, show).apply();
    }
}
