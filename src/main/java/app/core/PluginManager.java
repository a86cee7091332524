/*
 * Lazily created singleton that holds a Config and an ActionHandler. getAnalytics creates a
 * DefaultActionHandler on first use.
 */
package app.core;

public class PluginManager {
    private static PluginManager mInstance;
    private ActionHandler analytics;
    private Config config = new Config();

    private static final int[] LOCK = new int[0];

    private PluginManager() {
    }

    /**
     * The null check is repeated inside the lock, so callers that waited on LOCK reuse the
     * instance built by the caller ahead of them.
     */
    public static PluginManager getInstance() {
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new PluginManager();
                }
            }
        }
        return mInstance;
    }

    public ActionHandler getAnalytics() {
        if (analytics == null) {
            analytics = new DefaultActionHandler();
        }
        return analytics;
    }
}
