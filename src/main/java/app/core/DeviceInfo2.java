package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.UUID;

/**
 * The app's statistics events (sent to the Umeng analytics SDK under an event id, with an
 * optional label or parameters) and the install's identity: channel, keys from the manifest
 * meta-data and a unique id.
 */
public final class DeviceInfo2 {

    private DeviceInfo2() {
    }

    // ---- events ----

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEventWithLabel(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void onEventWithParams(Context context, String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    public static void record(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void record(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void recordEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void report(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void reportEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void reportEventWithValue(Context context, String eventId, String value) {
        onEvent(context, eventId, value);
    }

    public static void reportEventWithTag(Context context, String eventId, String tag) {
        onEvent(context, eventId, tag);
    }

    public static void reportEventWithParams(Context context, String eventId, Map<String, String> params) {
        onEventWithParams(context, eventId, params);
    }

    public static void logEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void logEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void logEventWithValue(Context context, String eventId, String value) {
        onEvent(context, eventId, value);
    }

    public static void track(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackSimpleEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    /** An event given as any object (an id, an enum constant) is reported under its text. */
    public static String toEventId(Object event) {
        return String.valueOf(event);
    }

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    // ---- identity ----

    /** A manifest meta-data value of the app, or null when it has none under that key. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppKey(Context context) {
        return getMetaData(context, "UMENG_APPKEY");
    }

    public static String getMessageSecret(Context context) {
        return getMetaData(context, "UMENG_MESSAGE_SECRET");
    }

    public static String getChannel(Context context) {
        return MarketChannelHelper.instance.getUmengChannel();
    }

    public static String getMarketId(Context context) {
        return MarketChannelHelper.instance.getMarketId();
    }

    /** The device's Android id, or an id made once for this install when the device gives none. */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device_info", Context.MODE_PRIVATE);
        id = prefs.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }

    // ---- the statistics SDK ----

    /** Gets the SDK ready before the user agrees to the privacy terms (nothing is sent yet). */
    public static void initCore(Context context) {
        UMConfigure.preInit(context, getAppKey(context), getChannel(context));
    }

    /** Starts sending statistics (after the privacy agreement). */
    public static void initStats(Context context) {
        UMConfigure.init(context, getAppKey(context), getChannel(context), UMConfigure.DEVICE_TYPE_PHONE,
                getMessageSecret(context));
    }

    public static void setDebugMode(boolean debug) {
        UMConfigure.setLogEnabled(debug);
    }

    /** Pages are counted as the activities show them. */
    public static void register(Activity activity) {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
