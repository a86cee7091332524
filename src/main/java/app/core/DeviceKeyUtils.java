/*
 * Supplies device and app identifiers and checks for network access. The device key is the unique
 * id plus a process-wide suffix that starts empty and changes through setSuffix.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceKeyUtils {


    /**
     * Static and public, so it applies to every later getDeviceKey call in the process.
     */
    public static String suffix = "";

    /**
     *
     * @param context
     * @return 设备的唯一key
     */
    public static String getDeviceKey(Context context) {
        return DeviceInfo2.getUniqueId(context) + suffix;
    }

    public static String getDeviceId(Context context) {

        return AppInfo2.getAppUniqueId(context);
    }

    /**
     * 判断当前设备是否连接了网络
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service, or no active network, gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置后缀标识
     *
     * @param pesudo
     */
    public static void setSuffix(String pesudo) {
        // setSuffix("a") makes a key "ID_a"; a second call replaces the suffix rather than
        // appending to it, and null becomes "_null".
        suffix = "_" + pesudo;
    }
}
