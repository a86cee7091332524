/*
 * Lookup table from a RouteType ordinal to a switch case number, mapping ACTIVITY to 1 through
 * FRAGMENT to 5.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

public final class RouteTypeSwitchMap4 {
    public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

    static {
        // Sized from values(), so route types not listed here keep the default 0.
        int[] map = new int[RouteType.values().length];
        map[RouteType.ACTIVITY.ordinal()] = 1;
        map[RouteType.PROVIDER.ordinal()] = 2;
        map[RouteType.BOARDCAST.ordinal()] = 3;
        map[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
        map[RouteType.FRAGMENT.ordinal()] = 5;
        $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = map;
    }
}
