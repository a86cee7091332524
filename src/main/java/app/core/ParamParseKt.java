package app.core;

public final class ParamParseKt {
    public static final String trimOrEmpty(String str) {
        return ParamSupport.trimOrEmpty(str);
    }

    public static final String getStringOrDefault(String str, String str2) {
        return ParamParser.getStringOrDefault(str, str2);
    }

    public static final boolean getBooleanOrDefault(String str, boolean z) {
        return ParamParser.getBooleanOrDefault(str, z);
    }

    public static int parseIntInRangeDefault(String str, int i2, int i3, int i4, int mask, Object marker) {
        return ParamParser.parseIntInRangeDefault(str, i2, i3, i4, mask, marker);
    }

    public static final int parseIntInRange(String str, int i2, int i3, int i4) {
        return ParamParser.parseIntInRange(str, i2, i3, i4);
    }

    public static long parseLongInRangeDefault(String str, long j2, long j3, long j4, int mask, Object marker) {
        return ParamParser.parseLongInRangeDefault(str, j2, j3, j4, mask, marker);
    }

    public static final long parseLongInRange(String str, long j2, long j3, long j4) {
        return ParamParser.parseLongInRange(str, j2, j3, j4);
    }

    public static final int getDefaultRadix() {
        return ParamSupport.getDefaultRadix();
    }

}
