package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the goods (cangbaoge) pages send and keep: the app's market channel, the user, and the
 * versions and update times of the goods types and goods list last fetched.
 */
public final class ChannelUtil {
    private static final String PREFS = "cbg_channel";

    private ChannelUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getChannel(Context context) {
        return DeviceInfo2.getChannel(context);
    }

    /** Whether goods are asked for this channel only. */
    public static boolean isChannelEnabled(Context context, boolean defaultValue) {
        return prefs(context).getBoolean("channel_enabled", defaultValue);
    }

    public static String getUserId(Context context) {
        return AccountManager.getInstance().getUserId();
    }

    /** The logged-in user's access token, sent with the order pages. */
    public static String getAccessToken(Context context) {
        return AccountManager.getInstance().getAccessToken();
    }

    public static void setLastUpdateTime(Context context, long time) {
        prefs(context).edit().putLong("goods_type_update_time", time).apply();
    }

    public static void setGoodsTypeVersion(Context context, int version) {
        prefs(context).edit().putInt("goods_type_version", version).apply();
    }

    public static void setGoodsListUpdateTime(Context context, long time) {
        prefs(context).edit().putLong("goods_list_update_time", time).apply();
    }

    public static void setGoodsListVersion(Context context, int version) {
        prefs(context).edit().putInt("goods_list_version", version).apply();
    }

    /** Whether the treasure-house introduction is still to be shown (until it is closed once). */
    public static boolean isFirstRun(Context context) {
        return prefs(context).getBoolean("introductions_enabled", true);
    }

    public static void setIntroductionsEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("introductions_enabled", enabled).apply();
    }

    /** Whether the goods page still points out buying for family (until it is tapped once). */
    public static boolean shouldShowFamilyGuide(Context context) {
        return prefs(context).getBoolean("family_guide", true);
    }

    public static void setShowFamilyGuide(Context context, boolean show) {
        prefs(context).edit().putBoolean("family_guide", show).apply();
    }

    /** Whether the goods page still points out the enshrine (gongqing) button (until tapped once). */
    public static boolean shouldShowGongqingGuide(Context context) {
        return prefs(context).getBoolean("gongqing_guide", true);
    }

    public static void setShowGongqingGuide(Context context, boolean show) {
        prefs(context).edit().putBoolean("gongqing_guide", show).apply();
    }

    /** The version of the goods list last fetched, sent so that the service answers changes only. */
    public static int getGoodsVersion(Context context) {
        return prefs(context).getInt("goods_list_version", 0);
    }
}
