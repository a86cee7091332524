/*
 * Static holder for a list of startup entries. Reads go through one getter that locks on the class
 * and also sets accessed.
 */
package app.core;

import java.util.List;

final class StartupEntries {
    private static List<StartupEntry> entries;
    private static boolean accessed;

    // Returns the entries and records that they have been read.
    static synchronized List<StartupEntry> getAndMarkAccessed() {
        accessed = true;
        return entries;
    }
}
