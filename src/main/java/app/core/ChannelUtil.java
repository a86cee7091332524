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

    /** The version of the goods list last fetched, sent so that the service answers changes only. */
    public static int getGoodsVersion(Context context) {
        return prefs(context).getInt("goods_list_version", 0);
    }
}
