/*
 * Joins list items into one string; joinLines uses a newline as the separator.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListUtilsKt {
    public static final String joinLines(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return joinWithUnit(list, "\n");
    }

    /**
     * Each item is appended with StringBuilder.append(Object), so null becomes "null". The
     * separator goes only between items: [1, 2, 3] with ", " gives "1, 2, 3", and an empty list
     * gives "".
     */
    public static final String joinWithUnit(List<? extends Object> list, String unit) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(unit, "unit");
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // index turns negative only after overflowing past Integer.MAX_VALUE elements, and
            // that case throws.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            builder.append(item);
            if (index < list.size() - 1) {
                builder.append(unit);
            }
            index = nextIndex;
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
