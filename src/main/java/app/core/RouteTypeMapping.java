/*
 * Table indexed by RouteType ordinal that gives each of five route types a branch number from 1 to
 * 5.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

/**
 * RouteType 到 switch 分支序号的映射
 */
public final class RouteTypeMapping {
	public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

	static {
		// Sized from values(), so every ordinal is a valid index; any type not set below keeps 0.
		int[] map = new int[RouteType.values().length];
		map[RouteType.ACTIVITY.ordinal()] = 1;
		map[RouteType.PROVIDER.ordinal()] = 2;
		map[RouteType.BOARDCAST.ordinal()] = 3;
		map[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
		map[RouteType.FRAGMENT.ordinal()] = 5;
		$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = map;
	}

}
