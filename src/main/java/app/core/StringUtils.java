/*
 * Offers a null-safe test that is true only for a string of one or more characters.
 */
package app.core;

public class StringUtils {

    public static boolean isNonEmptyString(String mString) {
        return mString != null && !mString.equals("") && mString.length() > 0;
    }
}
