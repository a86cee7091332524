package app.core;

public final class ParamParseKt {
    public static final String trimOrEmpty(String str) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str);
    }

    public static final String getStringOrDefault(String str, String str2) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str, str2);
    }

    public static final boolean getBooleanOrDefault(String str, boolean z) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str, z);
    }

    public static int parseIntInRangeDefault(String str, int i2, int i3, int i4, int mask, Object marker) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str, i2, (mask & 2) != 0 ? 1 : i3, (mask & 4) != 0 ? Integer.MAX_VALUE : i4);
    }

    public static final int parseIntInRange(String str, int i2, int i3, int i4) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str, i2, i3, i4);
    }

    public static long parseLongInRangeDefault(String str, long j2, long j3, long j4, int mask, Object marker) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str, j2, (mask & 2) != 0 ? 1L : j3, (mask & 4) != 0 ? Long.MAX_VALUE : j4);
    }

    public static final long parseLongInRange(String str, long j2, long j3, long j4) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(str, j2, j3, j4);
    }

    public static final int getDefaultRadix() {
        return kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

}
