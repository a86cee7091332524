/*
 * Helpers for strings that use '#' as a separator: they replace each '#' with a space, strip all
 * spaces, or split on '#'.
 */
package app.core;

import android.text.TextUtils;

public class HashStringUtils {

    public static String replaceHashWithSpace(String string) {
        // Null or empty input yields "" rather than null.
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            if (string.contains("#")) {
                string = string.replaceAll("#", " ");
            }

            return string;
        }
    }

    public static String removeSpaces(String string) {
        // "a#b c" becomes "a b c" and then "abc".
        return HashStringUtils.replaceHashWithSpace(string).replaceAll(" ", "");
    }

    public static String[] splitHashes(String string) {
        // Returns null, not an empty array, for null or empty input.
        return TextUtils.isEmpty(string) ? null : string.split("#");
    }
}
