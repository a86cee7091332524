/*
 * toJson2 returns the text "null" for a null receiver and otherwise delegates to
 * JsonUtils2.toJson, throwing if that returns null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class JsonUtils3 {
    public static final boolean isNull(Object receiver) {
        return receiver == null;
    }

    public static final String toJson2(Object receiver) {
        if (isNull(receiver)) return "null";
        String json = JsonUtils2.toJson(receiver);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
