package app.core;

import android.content.Context;

/** Click events of the amulet detail screen, named like its other "dade_details_*" events. */
public class FuStatistics {

    public static void onHuaFuClick(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_huafu");
    }

    public static void onGongXiaoClick(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_gongxiao");
    }

    /** Talisman home opened from entry 1 (ext_tag 1). */
    public static void trackTagOneEntry(Context context) {
        DeviceInfo2.onEvent(context, "dade_home_entry", "1");
    }

    /** Talisman home opened from entry 2 (ext_tag 2). */
    public static void trackTagTwoEntry(Context context) {
        DeviceInfo2.onEvent(context, "dade_home_entry", "2");
    }

    public static void trackTypeSwitch(Context context, int type) {
        DeviceInfo2.onEvent(context, "dade_home_type", String.valueOf(type));
    }

    public static void trackBoxClick(Context context, int type, int id) {
        DeviceInfo2.onEvent(context, "dade_home_box", type + "_" + id);
    }

    public static void trackMenuClick(Context context) {
        DeviceInfo2.onEvent(context, "dade_home_my_lingfu");
    }
}
