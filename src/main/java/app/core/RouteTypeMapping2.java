/*
 * Maps each RouteType ordinal to a fixed case number from 1 to 5, so a switch can branch on ints.
 * Any RouteType constant not listed here maps to 0.
 */
package app.core;

import com.alibaba.android.arouter.facade.enums.RouteType;

/**
 * Ordinal lookup table for switches over {@link RouteType}.
 */
public final class RouteTypeMapping2 {

	public static final int[] $SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType;

	static {
		int[] table = new int[RouteType.values().length];
		table[RouteType.ACTIVITY.ordinal()] = 1;
		table[RouteType.PROVIDER.ordinal()] = 2;
		table[RouteType.BOARDCAST.ordinal()] = 3;
		table[RouteType.CONTENT_PROVIDER.ordinal()] = 4;
		table[RouteType.FRAGMENT.ordinal()] = 5;
		$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType = table;
	}
}
