/*
 * Clears a system property, swallows any thrown error, and always returns an empty string.
 */
package app.core;

public final class SystemPropertyUtil {

    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
            return "";
        } catch (Throwable ignored) {

        }
        return "";
    }
}
