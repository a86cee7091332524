/*
 * Maps five RouteType ordinals to case numbers 1 to 5 for switching on a route type. Any other
 * RouteType value stays 0 and falls to the default case.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

public final class RouteTypeSwitchMap {

    public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

    static {
        int[] mapping = new int[RouteType.values().length];
        mapping[RouteType.ACTIVITY.ordinal()] = 1;
        mapping[RouteType.PROVIDER.ordinal()] = 2;
        mapping[RouteType.BOARDCAST.ordinal()] = 3;
        mapping[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
        mapping[RouteType.FRAGMENT.ordinal()] = 5;
        $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = mapping;
    }
}
