/*
 * Returns a random UUID as 32 hex characters with its hyphens removed.
 */
package app.core;

import java.util.UUID;

public class UuidUtil {
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
