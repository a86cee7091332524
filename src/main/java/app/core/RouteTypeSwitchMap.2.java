package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

public final class RouteTypeSwitchMap {
   public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

   static {
      // Maps each listed RouteType ordinal to case numbers 1–5. Any other RouteType stays 0 and
      // falls to the default case.
      int[] mapping = new int[RouteType.values().length];
      mapping[RouteType.ACTIVITY.ordinal()] = 1;
      mapping[RouteType.PROVIDER.ordinal()] = 2;
      mapping[RouteType.BOARDCAST.ordinal()] = 3;
      mapping[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
      mapping[RouteType.FRAGMENT.ordinal()] = 5;
      $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = mapping;
   }
}
