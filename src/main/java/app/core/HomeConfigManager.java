package app.core;

/**
 * Stand-in for the home page's remote switches: no remote config service is reached here, so the
 * "guess you like" block keeps its default of being shown.
 */
public final class HomeConfigManager {
    public static final Companion Companion = new Companion();
    private static final HomeConfigManager instance = new HomeConfigManager();

    private HomeConfigManager() {
    }

    public boolean isGuessLikeEnabled() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public HomeConfigManager getInstance() {
            return instance;
        }
    }
}
