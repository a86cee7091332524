/*
 * Holds a table mapping each ARouter RouteType to a small case number for switch statements.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

public final class RouteTypeSwitchMap1 {
    // Ordinal lookup table for switching over RouteType
    public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

    static {
        // Sized from RouteType.values(), so every ordinal has a slot; any type not assigned below
        // keeps the array's default 0.
        int[] ordinals = new int[RouteType.values().length];
        ordinals[RouteType.ACTIVITY.ordinal()] = 1;
        ordinals[RouteType.PROVIDER.ordinal()] = 2;
        ordinals[RouteType.BOARDCAST.ordinal()] = 3;
        ordinals[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
        ordinals[RouteType.FRAGMENT.ordinal()] = 5;
        $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = ordinals;
    }
}
