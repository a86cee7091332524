/*
 * Maps each RouteType's ordinal to a case number for a switch: ACTIVITY 1, PROVIDER 2, BOARDCAST
 * 3, CONTENT_PROVIDER 4, FRAGMENT 5.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

public final class RouteTypeMap2 {
    public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

    static {
        // The array is sized to all RouteType values, so any type not assigned below keeps 0.
        int[] ordinals = new int[RouteType.values().length];
        ordinals[RouteType.ACTIVITY.ordinal()] = 1;
        ordinals[RouteType.PROVIDER.ordinal()] = 2;
        ordinals[RouteType.BOARDCAST.ordinal()] = 3;
        ordinals[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
        ordinals[RouteType.FRAGMENT.ordinal()] = 5;
        $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = ordinals;
    }
}
