/*
 * Maps the ordinal of each ARouter RouteType to a case number from 1 to 5; any other route type
 * leaves its slot at 0. The array is sized by values().length, so the ordinal of every constant is
 * a valid index.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

public final class RouteTypeMap {
    public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

    static {
        int[] map = new int[RouteType.values().length];
        map[RouteType.ACTIVITY.ordinal()] = 1;
        map[RouteType.PROVIDER.ordinal()] = 2;
        map[RouteType.BOARDCAST.ordinal()] = 3;
        map[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
        map[RouteType.FRAGMENT.ordinal()] = 5;
        $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = map;
    }
}
