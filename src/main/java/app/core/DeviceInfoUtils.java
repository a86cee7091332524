package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device and app facts DataTracker puts in every log record, read through the app context
 * AnalyticsContextHolder holds; a fact that cannot be read is "".
 */
public final class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    private static Context context() {
        return AnalyticsContextHolder.getInstance().getAppContext();
    }

    public static String getAppVersion() {
        try {
            Context context = context();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        try {
            return DeviceInfo2.getChannel(context());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getEquipmentId() {
        try {
            return DeviceSnUtil.getDeviceId(context());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getAndroidId() {
        try {
            String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The MAC address and IMEI are not readable by apps; the ones stored in DataPickStore are used. */
    public static String getMac() {
        try {
            return DataPickStore.getInstance().getMac();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImei() {
        try {
            return DataPickStore.getInstance().getImei();
        } catch (Exception e) {
            return "";
        }
    }

    /** "WIFI", "MOBILE" and so on, or "" with no connection. */
    public static String getNetworkType() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info == null || !info.isConnected() ? "" : info.getTypeName();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPhoneOperator() {
        try {
            TelephonyManager manager = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
