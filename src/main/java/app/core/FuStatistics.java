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
}
