package app.core;

public final class ParamParseKt {
    public static final String trimOrEmpty(String propertyName) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName);
    }

    public static final String getStringOrDefault(String propertyName, String defaultValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue);
    }

    public static final boolean getBooleanOrDefault(String propertyName, boolean defaultValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue);
    }

    public static int parseIntInRangeDefault(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 2) != 0 ? 1 : minValue, (mask & 4) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static final int parseIntInRange(String propertyName, int defaultValue, int minValue, int maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static long parseLongInRangeDefault(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 2) != 0 ? 1L : minValue, (mask & 4) != 0 ? Long.MAX_VALUE : maxValue);
    }

    public static final long parseLongInRange(String propertyName, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static final int getDefaultRadix() {
        return kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

}
