package oms.mmc.util;

/**
 * String checks of the SDK helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
