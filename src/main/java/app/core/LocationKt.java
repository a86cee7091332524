/*
 * Static helper that reports whether the GPS provider is switched on for a given Context.
 */
package app.core;

import android.content.Context;
import android.location.LocationManager;

public final class LocationKt {
    /**
     * 检查设备是否启用了 GPS 定位。
     *
     * 通过系统服务 LocationManager 查询 GPS provider 的状态；拿不到该服务时返回 false。
     *
     * 注意：这里只判断"开关是否打开"，不判断"当前是否有信号"。
     */
    public static final boolean isGpsEnabled(Context context) {
        Object systemService = context.getSystemService("location");
        // The instanceof test also turns a null service into null, so a missing service gives
        // false instead of a cast failure.
        LocationManager locationManager = (LocationManager) (systemService instanceof LocationManager ? systemService : null);
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }
}
